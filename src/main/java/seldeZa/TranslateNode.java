/*
 * Draws one object at a fixed offset, wrapped in a matrix push and pop so sibling nodes keep the
 * caller's transform.
 */
package seldeZa;

class TranslateNode extends JoglTop {
	TranslateNode next;
	protected float tx, ty, tz;
	protected JoglObject objectToDraw;

	public TranslateNode(JoglObject ob, float x, float y, float z) {
		tx = x;
		ty = y;
		tz = z;
		objectToDraw = ob;
		if (objectToDraw != null)
			objectToDraw.myNode = this;
	}

	void draw() {
		Start.gl.glPushMatrix();
		Start.gl.glTranslatef(tx, ty, tz);
		objectToDraw.draw();
		Start.gl.glPopMatrix();
	}
}
