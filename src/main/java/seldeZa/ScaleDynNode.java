/*
 * Adds scaling to the animated rotate node, applied after the rotation, so the child is scaled
 * along its own rotated axes.
 */
package seldeZa;

class ScaleDynNode extends RotateDynNode
{
    protected float  sx, sy, sz;
    public ScaleDynNode(JoglObject ob, float tx, float ty, float tz, float sx, float sy, float sz, float r, float rx, float ry, float rz)
    {
	super(ob, tx, ty, tz, r, rx, ry, rz);
	this.sx = sx;
	this.sy = sy;
	this.sz = sz;
    }
    attachedValue3 scale = new attachedValue3(1.0F,1.0F,1.0F);
    float scaleF = 1.0f;
    void setScale(attachedValue3 sc) { scale = sc; }
    void setScale(attachedValue3 sc, float f) { scale = sc; scaleF = f; }
    void draw()
    {
	float x = xyzVal3.get1();
	float y = xyzVal3.get2()+base;
	float z = xyzVal3.get3();
	Start.gl.glPushMatrix();
	Start.gl.glTranslatef(tx+x,ty+y,tz+z);
	Start.gl.glRotatef(getRotation(), rx, ry, rz);
	// Each axis scale is the fixed factor times the attached value times scaleF; with the defaults
	// (1, 1, 1) and 1 it reduces to (sx, sy, sz).
	Start.gl.glScalef(sx*scale.get1()*scaleF, sy*scale.get2()*scaleF, sz*scale.get3()*scaleF);
	objectToDraw.draw();
	Start.gl.glPopMatrix();
    }
}
