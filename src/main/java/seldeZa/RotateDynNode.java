/*
 * Draws its child with a fixed offset plus a live offset from xyzVal3, with Y raised by base. It
 * then rotates the child about (rx, ry, rz) by a base angle minus a scaled attachedValue, all
 * inside a pushed matrix so sibling nodes are not affected.
 */
package seldeZa;

class RotateDynNode extends TranslateDynNode
{
    protected float  r, rx, ry, rz;
    public RotateDynNode(JoglObject ob, float tx, float ty, float tz, float r, float rx, float ry, float rz)
    {
        super(ob, tx, ty, tz);
        this.r  = r;
        this.rx = rx;
        this.ry = ry;
        this.rz = rz;
    }

    /**
     * Starts as a value of 0, so the node rests at angle r until setRotation attaches another
     * value.
     */
    attachedValue rVal = new attachedValue(0);
    protected float rFactor = 1.0f;

    public void setRotation(attachedValue f) { rVal = f; }
    public void setRotation(float fac) { rFactor = fac; }
    public void setRotation(attachedValue f, float fac) { rVal = f; rFactor = fac; }

	public attachedValue getRotationValue() { return rVal; }
	
    /**
     * Angle in degrees is r minus rVal times rFactor; for example r 90, rVal 30 and rFactor 2 give
     * 30.
     */
    public float getRotation() { return r - (rVal.get()*rFactor); }

    void draw()
    {
	float x = xyzVal3.get1();
	float y = xyzVal3.get2()+base;
	float z = xyzVal3.get3();
	Start.gl.glPushMatrix();
	Start.gl.glTranslatef(tx+x,ty+y,tz+z);
	Start.gl.glRotatef(getRotation(), rx, ry, rz);
	objectToDraw.draw();
	Start.gl.glPopMatrix();
    }
}
