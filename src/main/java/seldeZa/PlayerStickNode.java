/*
 * Scaled player node that carries attachments in a chain: stickyLink is drawn inside the player's
 * transform, and each further looseLink after it.
 */
package seldeZa;

import net.java.games.jogl.GL;

class PlayerStickNode extends PlayerScaleNode {
	PlayerStickNode(GL gl,JoglObject n, float x, float y, float z,float sx,float sy,float sz) {
		super(gl,n, x,y,z,sx,sy,sz);
	}
	/**
	 * Appends o to the end of the chain that starts at stickyLink, walking the whole chain each
	 * time.
	 */
	public StickNode stick(StickNode o) {
		o.gl = Start.gl;
		if (stickyLink == null) {
			stickyLink = o;
			return o;
		}
		JoglTop me = stickyLink;
		while (me.looseLink != null)
			me = me.looseLink;
		me.looseLink = o;
		return o;
	}		
	@Override void draw() {
		// When hidden, the attachments and the following looseLink are skipped too.
		if(!visible)return;
		gl.glMaterialfv(front,light,color);
		if(texture!=null){
			gl.glEnable(GL.GL_TEXTURE_2D);
			texture.bind(gl);
		}
		else{
			gl.glDisable(GL.GL_TEXTURE_2D);
		}
		float x = xyzVal3.get1();
		float y= xyzVal3.get2()+base;
		float z= xyzVal3.get3();
		
		Start.gl.glPushMatrix();
		Start.gl.glTranslatef(tx+x,
				ty+y,
				tz+z);
		gl.glRotatef(pfad.winkel+ turnPlayer, 0.0f, 1.0f, 0.0f);
		
		gl.glScalef(sx,sy,sz);
		objectToDraw.draw();		
		if(stickyLink!=null)stickyLink.draw();
		Start.gl.glPopMatrix();
		// Drawn after the pop, so it does not take on this node's transform.
		if(looseLink!=null)looseLink.draw();
	}	
}
