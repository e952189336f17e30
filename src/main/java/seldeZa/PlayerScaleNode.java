/*
 * Draws like PlayerNode and then scales by sx, sy, sz after the turn, so the scale acts on the
 * model's own axes and not on its position; turnPlayer stays 0 with this constructor.
 */
package seldeZa;

import net.java.games.jogl.GL;

class PlayerScaleNode extends PlayerNode {
	float sx,sy,sz;
	PlayerScaleNode(GL gl,JoglObject n, float x, float y, float z,float sx,float sy,float sz) {
		super(gl,n, x,y,z);
		this.sx=sx;
		this.sy=sy;
		this.sz=sz;
	}
	@Override void draw() {		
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
		Start.gl.glPopMatrix();
	}
	
}
