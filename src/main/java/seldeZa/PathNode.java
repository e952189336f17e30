/*
 * Draws its object at the position of a Path, offset by tx, ty, tz and base, and turned about the
 * y axis by the path's heading.
 */
package seldeZa;

class PathNode extends TranslateDynNode{
	public PathNode(JoglObject ob, float x, float y, float z) {
		super(ob, x, y, z);
	}
	protected ObjectCoordinates pfad=null;
 	public void setTranslation(Path we){
 		pfad = we;
 		xyzVal3 = we.ort;
	}	
 	public float getRotation(){return pfad.winkel;}
 	void draw(){
 		float x=pfad.ort.get1(),y=pfad.ort.get2()+base,z=pfad.ort.get3();
 		Start.gl.glPushMatrix();
 		Start.gl.glTranslatef(tx+x,ty+y,tz+z);
		gl.glRotatef(pfad.winkel, 0, 1, 0);
		objectToDraw.draw();
		Start.gl.glPopMatrix();
	}
};
