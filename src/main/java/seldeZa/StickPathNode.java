package seldeZa;

// Knoten mit Pfad: Link liegt auf dem Pfad
// d.h. Translationen und Rotationen werden nicht gesetzt, sondern vom Pfad
// genommen (mit Flachheiten)
// am Ende evtl. LooseLinks anhängen (als einfache Knoten) (in draw())

class StickPathNode extends StickNode {
	StickPathNode(JoglObject ob, float x, float y, float z, float r, float rx,
			float ry, float rz) {
		super(ob, x, y, z, r, rx, ry, rz);
	}

	protected ObjectCoordinates pfad = null;

	/**
	 * Shares the path's position object rather than copying it.
	 */
	public void setTranslation(Path path) {
		pfad = path;
		xyzVal3 = path.ort;
	}

	public float getRotation() {
		return pfad.winkel;
	}

	void draw() {
		float x = pfad.ort.get1();
		float y = pfad.ort.get2() + base;
		float z = pfad.ort.get3();
		Start.gl.glPushMatrix();
		Start.gl.glTranslatef(tx + x, ty+ y, tz+ z);
		Start.gl.glRotatef(r - rVal.get() * rFactor, rx, ry, rz);
		Start.gl.glRotatef(pfad.winkel, 0f, 1f, 0f);
		objectToDraw.draw();
		if (stickyLink != null)
			stickyLink.draw();
		// stickyLink is drawn before the pop and inherits this node's translation and both
		// rotations; looseLink is drawn after it, in the parent's frame.
		Start.gl.glPopMatrix();
		if (looseLink != null)
			looseLink.draw();
	}
}
