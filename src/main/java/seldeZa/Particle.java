/*
 * A particle wraps a display list in a JoglNode whose translation and rotation are bound to its
 * own attachedValue3 and attachedValue, so changing those values moves the drawn object. Particles
 * chain through next, and the All methods recurse from the called particle to the end of the
 * chain.
 */
package seldeZa;

import java.util.Random;

import net.java.games.jogl.GL;

class Particle {
	Particle next = null;
	static int count=0;
	int obj;// Display-List
	float x,y,z,w;

	JoglNode node = null;
	GL gl;
	attachedValue3 att3;
	attachedValue rot;
	Random rand = null;
	public Particle(GL myGl, int myObj, float myX, float myY, float myZ, float myW, Random rand0){
		obj=myObj;
		gl=	myGl;

		x=myX; y=myY; z=myZ; w=myW;
		
		rand = rand0;
		count++;
		att3 = new attachedValue3(0,0,0);
		rot = new attachedValue(w);
		
		node = new JoglNode(new JoglList(gl, obj),x,y,z,1,1,1,0,1,1,1);
		node.gl=gl;
		node.setVisible(true);
		node.setRotation(rot);
		node.setTranslation(att3);
	}

	public void set(float dx, float dy, float dz, float dw){
		att3.plusy(dy);
		att3.plusx(dx);
		att3.plusz(dz);
		rot.add(dw);
	}
	// reset auf Ursprung; x,z = Ursprung, y zufaellig ueber den Bereich
	public void reset(){
		att3.setx(0);
		// y is the fall range: the restart height is random in 0..-y, so y=10 and a draw of 0.3
		// give -3.
		att3.sety(-y*rand.nextFloat());
		att3.setz(0);
		rot.set(0);
	}

	public void resetAll(){
		reset();
		if(next!=null)next.resetAll();
	}

	public void stop(){
	}
	public void stopAll(){
		stop();
		if(next!=null)next.stopAll();
	}
	// zufaellige Bewegung; unterhalb von -y wird das Teilchen zurueckgesetzt
	public void setRandom(float dx,float dy,float dz, float dw){
		att3.plusx(dx/2-dx*rand.nextFloat());
		att3.plusy(dy*rand.nextFloat());
		if(att3.y()<-y)reset();
		att3.plusz(dz/2-dz*rand.nextFloat());
		rot.add(dw*rand.nextFloat());
	}
	public void drawAll(int n, float f){
		// The negative dy makes each frame move the particle down until setRandom resets it below
		// -y.
		setRandom(f*255,-f*25,f*255,f*1250);
		node.draw();
		if(next!=null) next.drawAll(n,f);
	}
}
