/*
 * Scene node that draws a player model. It sets the material colour and an optional texture, moves
 * to the shared position plus tx, ty, tz and base, turns about y by pfad.winkel plus turnPlayer,
 * and draws objectToDraw. setPlayer links a Player and its path to this node, and gives the path
 * the animated or bones mesh with the path's speed. draw reads pfad, so a path must be set before
 * drawing.
 */
package seldeZa;

import net.java.games.jogl.GL;

class PlayerNode extends PathNode {
	float turnPlayer=0;
	PlayerNode(GL gl,JoglObject n, float x, float y, float z) {
		super(n, x,y,z);		
	}
	/**
	 * Only this constructor sets turnPlayer and links the mesh back to this node.
	 */
	PlayerNode(GL gl,JoglObject n, float x, float y, float z,float r,float rx,float ry,float rz) {
		super(n, x,y,z);		
		turnPlayer=r;
		objectToDraw = n;
		if(n!=null)objectToDraw.myNode=this;
	}		

	int front=GL.GL_FRONT
	, light=GL.GL_AMBIENT_AND_DIFFUSE;
	float[] color={1,1,1,1};

	/**
	 * Replaces the whole colour array, while the float[] overload copies only three parts and
	 * keeps alpha.
	 */
	public int setColor(int f,int a,attachedValue3 color) {
		this.front=f;
		this.light=a;
		this.color=color.get();	
		return 9;
	}
	@Override
	public void setColor(int f,int a,float[] color) {
		this.front=f;
		this.light=a;
		this.color[0]=color[0];	
		this.color[1]=color[1];	
		this.color[2]=color[2];	
	}	
	Texture texture=null;
	@Override
	public void setTexture(Texture texture){
		this.texture=texture;
	}
	public void setTexture(String string){		
		try{
			// A failed load is ignored and keeps the previous texture.
			texture = JoglWrapper.textureloader.getTexture(string);
		}
		catch(Exception ex){
		}
	}
	
	@Override
	public void setTranslation(Path pfad) {
		// Follows the path's ort position when a path is given.
		if(pfad!=null)xyzVal3 = pfad.ort;
		this.pfad = pfad;
		if(objectToDraw instanceof AnimateJoglMesh){
			AnimateJoglMesh obAnim=((AnimateJoglMesh)objectToDraw);
			if(pfad instanceof Path){
				((Path)this.pfad).setAnimateJoglMesh(obAnim);		
				obAnim.geschwindigkeit = ((Path)this.pfad).geschwindigkeit;
			}
		}
	}
	
	
	@Override
	public void setPlayer(Player player,ObjectCoordinates pfad) {
		if(player!=null){
			// Shares the Player's loc object, so moving the player moves this node.
			xyzVal3=player.loc;
			player.path=pfad;
			player.node=this;
		}
			
		this.pfad = pfad;
		if(objectToDraw instanceof AnimateJoglMesh){
			AnimateJoglMesh obAnim=((AnimateJoglMesh)objectToDraw);
			if(pfad instanceof ObjectCoordinates){
				((ObjectCoordinates)this.pfad).setAnimateJoglMesh(obAnim);		
				obAnim.geschwindigkeit = ((ObjectCoordinates)this.pfad).geschwindigkeit;
			}
		}
		else if(objectToDraw instanceof BonesMesh){			
			BonesMesh obAnim=((BonesMesh)objectToDraw);
			if(pfad instanceof ObjectCoordinates){
				((ObjectCoordinates)this.pfad).setAnimateBonesMesh(obAnim);		
				obAnim.geschwindigkeit = ((ObjectCoordinates)this.pfad).geschwindigkeit;
			}
		}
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
		objectToDraw.draw();		
		Start.gl.glPopMatrix();
	}
	
}
