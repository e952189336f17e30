/*
 * A stick node with no object of its own. It applies its translate and rotate only to its attached
 * children, then draws its siblings outside that transform, and it ignores visible.
 */
package seldeZa;

class StickNull extends StickNode
{
    StickNull( float tx, float ty, float tz, float r, float rx, float ry, float rz)
    {
	super(null, tx, ty, tz, r, rx, ry, rz);
    }
    void draw()
    {
	float x = xyzVal3.get1();
	float y = xyzVal3.get2()+base;
	float z = xyzVal3.get3();
	Start.gl.glPushMatrix();
	Start.gl.glTranslatef(tx+x,ty+y,tz+z);
	Start.gl.glRotatef(r-(rVal.get()*rFactor), rx, ry, rz);
	if (stickyLink!=null) stickyLink.draw();
	Start.gl.glPopMatrix();
	if (looseLink!=null) looseLink.draw();
    }
}
