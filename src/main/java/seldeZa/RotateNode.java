/*
 * Draws its child translated by (tx, ty, tz) and then rotated by the fixed angle r about (rx, ry,
 * rz), with no per-frame inputs; the push and pop keep the transform local.
 */
package seldeZa;

class RotateNode extends TranslateNode
{
    protected float  r, rx, ry, rz;

    public RotateNode(JoglObject ob, float tx, float ty, float tz, float r, float rx, float ry, float rz)
    {
	super(ob, tx, ty, tz);
	this.r  = r;
	this.rx = rx;
	this.ry = ry;
	this.rz = rz;
    }
    void draw()
    {
	Start.gl.glPushMatrix();
	Start.gl.glTranslatef(tx,ty,tz);
	Start.gl.glRotatef(r, rx, ry, rz);
	objectToDraw.draw();
	Start.gl.glPopMatrix();
    }
}
