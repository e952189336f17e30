/*
 * Static form of the scaled dynamic node: it translates, rotates by r about (rx, ry, rz), then
 * scales. Because OpenGL applies the last call to vertices first, the scaling happens in the
 * rotated frame.
 */
package seldeZa;

class ScaleRotateNode extends RotateNode
{
    protected float  sx, sy, sz;

    public ScaleRotateNode(JoglObject ob, float tx, float ty, float tz, float sx, float sy, float sz, float r, float rx, float ry, float rz)
    {
	super(ob, tx, ty, tz, r, rx, ry, rz);
	this.sx = sx;
	this.sy = sy;
	this.sz = sz;
    }
    void draw()
    {
	Start.gl.glPushMatrix();
	Start.gl.glTranslatef(tx,ty,tz);
	Start.gl.glRotatef(r, rx, ry, rz);
	Start.gl.glScalef(sx, sy, sz);
	objectToDraw.draw();
	Start.gl.glPopMatrix();
    }
}
