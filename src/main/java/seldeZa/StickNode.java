/*
 * Forms a tree of rotate nodes. stickyLink is the first child and is drawn inside this node's
 * transform; looseLink is the next sibling and is drawn after the pop, with the parent's
 * transform. stick appends a node to the end of the child's sibling chain.
 */
package seldeZa;

import net.java.games.jogl.GL;

class StickNode extends RotateDynNode
{
    StickNode stickyLink, looseLink;
    StickNode(JoglObject ob, float tx, float ty, float tz, float r, float rx, float ry, float rz)
    {
	super(ob,tx, ty, tz, r, rx, ry, rz);
    }
    StickNode(GL gl, int n, float tx, float ty, float tz, float r, float rx, float ry, float rz)
    {
	super(new JoglList(gl, n), tx, ty, tz, r, rx, ry, rz);
    }
    public StickNode stick(StickNode o)
    {
	StickNode me = this;
	o.gl = this.gl;

	// The first node attached becomes the child, and later ones walk the loose chain; three calls
	// give child A with siblings B and then C.
	if (me.stickyLink == null) { me.stickyLink = o; return o; }
	me = me.stickyLink;
	for(;;) {
	    if (me.looseLink == null) {
		me.looseLink = o;
		return o;
	    }
	    me = me.looseLink;
	}
    }
    void draw()
    {
	// A hidden node also skips its children and its following siblings, since both are drawn from
	// here.
	if (!visible) return;
	float x = xyzVal3.get1();
	float y = xyzVal3.get2()+base;
	float z = xyzVal3.get3();
	Start.gl.glPushMatrix();
	Start.gl.glTranslatef(tx+x,ty+y,tz+z);
	Start.gl.glRotatef(r-(rVal.get()*rFactor), rx, ry, rz);
	objectToDraw.draw();
	if (stickyLink!=null) stickyLink.draw();
	Start.gl.glPopMatrix();
	if (looseLink!=null) looseLink.draw();
    }
}
