/*
 * Draws its child translated by (tx, ty, tz) and then scaled by (sx, sy, sz), both fixed at
 * construction, inside a pushed matrix.
 */
package seldeZa;

class ScaleNode extends TranslateNode
{
    protected float  sx, sy, sz;

    public ScaleNode(JoglObject ob, float tx, float ty, float tz, float sx, float sy, float sz)
    {
	super(ob, tx, ty, tz);
	this.sx = sx;
	this.sy = sy;
	this.sz = sz;
    }
    void draw()
    {
	Start.gl.glPushMatrix();
	Start.gl.glTranslatef(tx,ty,tz);
	Start.gl.glScalef(sx, sy, sz);
	objectToDraw.draw();
	Start.gl.glPopMatrix();
    }
}
