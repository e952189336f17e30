/*
 * Draws its object at the fixed offset plus the current value of a shared attachedValue3, with
 * base added to y, so changes to that shared value move the object every frame.
 */
package seldeZa;

class TranslateDynNode extends TranslateNode {
	protected attachedValue3 xyzVal3 = new attachedValue3(0f,0f,0f);

	public TranslateDynNode(JoglObject ob, float x, float y, float z) {
		super(ob, x, y, z);
	}

	public void setTranslation(attachedValue3 value) {
		xyzVal3 = value;
	}
	protected float base = 0f;
	public void setBase(float newBase) {
		base = newBase;
	}
	public attachedValue3 getXYZ() {
		return xyzVal3;
	}
	public void setXYZ(attachedValue3 f) {
		xyzVal3 = f;
	}
	void draw() {
		float x = xyzVal3.get1();
		float y = xyzVal3.get2()+base;
		float z = xyzVal3.get3();
		Start.gl.glPushMatrix();
		Start.gl.glTranslatef(tx + x, ty + y, tz + z);
		objectToDraw.draw();
		Start.gl.glPopMatrix();
	}
}
