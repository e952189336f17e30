/*
 * Plays keyframe mesh animation: draw advances a phase zeit by anim.get() times speed times
 * figureFactor, makes the queued scene current whenever the phase wraps, and blends neighbouring
 * frames of that scene. setNextScene queues scenes from currentMovement, putting a transition
 * scene ahead of the target loop when the movement changes. draw needs anim and scenes set, which
 * only the last two constructors do.
 */
package seldeZa;

import net.java.games.jogl.GL;

class AnimateJoglMesh extends JoglObject {

	GL gl;
	JoglMeshFrame[][] scenes;
	JoglMeshFrame[] actualScene, nextScene, nextScene2;
	attachedValue anim;

	AnimateJoglMesh(GL gl) {
		this.gl = gl;
	}

	AnimateJoglMesh(GL gl, JoglMesh joglMesh) {
		this.gl = gl;
		this.scenes = joglMesh.scenes;
		actualScene = nextScene2 = nextScene = scenes[1];
	}

	AnimateJoglMesh(GL gl, JoglMesh joglMesh, attachedValue anim) {
		this.gl = gl;
		this.scenes = joglMesh.scenes;
		actualScene = nextScene2 = nextScene = scenes[1];
		this.anim = anim;
	}

	AnimateJoglMesh(GL gl, JoglMesh joglMesh, attachedValue anim, int startScene) {
		this.gl = gl;
		this.scenes = joglMesh.scenes;
		actualScene = nextScene2 = nextScene = scenes[startScene];
		this.anim = anim;
	}

	float zeit = 0, geschwindigkeit = 0;

	float timeLimit = 1.0f;
	float figureFactor=0.02f;
	boolean transitionScene = false;
		
	public void draw() {
		float ffaktor = anim.get() * geschwindigkeit * figureFactor;
		zeit += ffaktor;
		// Each wrap promotes nextScene and marks it a transition when a different scene is queued
		// behind it; timeLimit returns to 1 after a shortened half cycle.
		while (zeit >= timeLimit) {
			zeit -= timeLimit;
			actualScene = nextScene;
			transitionScene = nextScene != nextScene2;
			nextScene = nextScene2;
			timeLimit = 1.0f;
		}
		// A negative speed or anim value runs the phase backwards with the same swap.
		while (zeit<0) {
			zeit += timeLimit;
			actualScene = nextScene;
			transitionScene = nextScene != nextScene2;
			nextScene = nextScene2;
			timeLimit = 1.0f;
		}

		int intr,len=actualScene.length;
		if (len==1) actualScene[0].draw(gl); else
		{

		// interpolate between the current frame and the following one
		float tt=zeit*len,r;
		// Example: len 4, zeit 0.6 gives tt 2.4, so frame 2 is drawn with weight 1-r = 0.6 against
		// frame 3.
		intr=(int)tt;
		r=tt-intr;
		// A transition scene is not blended from its last frame back into frame 0; the phase is
		// parked at the end, or the step is undone when stopped.
		if (transitionScene && intr==len-1) {
			actualScene[intr].draw(gl);
			if (stopped)
				zeit -=ffaktor;
			else
			zeit =0.99999f;
		}
		else
		actualScene[intr].draw(gl,1-r,actualScene[(intr+1)%len]);
		}
	}

	public void setNextScene(int m) {
		// Each movement shifts the scene index by two, so m 0 under movement 1 picks scenes[2].
		m += currentMovement * 2;		
		if (m >= 0 && m < scenes.length)
			nextScene = nextScene2 = scenes[m];
		
		// Scenes 0 and 2 swap in on the next draw; for 1 and 3 the phase is mirrored so the swap
		// comes within a quarter cycle, e.g. zeit 0.1 becomes 0.4 against a limit of 0.5, and 0.6
		// becomes 0.9.
		if (m == 0 || m==2) {
			zeit = 0.99999f;
		} else if (m==1 || m==3) {
			if (zeit < 0.5f) {
				timeLimit =0.5f;
				if (zeit < 0.25) zeit =0.5f-zeit;
			}
			else if (zeit<0.75) zeit = 1.5f-zeit;
		}

		// Movements 3 to 6 are one-shot: they queue a transition and follow-up scene, force the
		// swap, then set currentMovement to 99 or 0.
		if (previousMovement != currentMovement) {
			if (currentMovement==1) {
				nextScene = scenes[4];
				nextScene2 = scenes[2];
			} else
			if (currentMovement==0) {
				nextScene = scenes[5];
				nextScene2 = scenes[0];
			} else
			if (currentMovement==3) {
				nextScene = scenes[6];
				nextScene2 = scenes[8];
				currentMovement = 99;
				zeit  = 0.99999f;
			} else
			if (currentMovement==4) {
				nextScene = scenes[7];
				nextScene2 = scenes[1];
				currentMovement = 0;
				zeit  = 0.99999f;
			} else
			if (currentMovement==5) {
				nextScene = scenes[9];
				nextScene2 = scenes[11];
				currentMovement = 99;
				zeit  = 0.99999f;	
			} else
			if (currentMovement==6) {
				nextScene = scenes[10];
				nextScene2 = scenes[0];
				currentMovement = 0;
				zeit  = 0.99999f;				
			} 
		}
		previousMovement = currentMovement;
	}

	public int     currentMovement = 0;
	private int previousMovement = 0;
	public void setMovement(int m) {
		if (m>=0 && m<=1) {
			currentMovement = m;
		}
	}
	public void xxxincMovement() {
		if (currentMovement < 1)
			currentMovement++;

	}

	public void xxxdecMovement() {
		if (currentMovement > 0)
			currentMovement--;
	}

	public int getMovement() {
		return currentMovement;
	}

	/**
	 * Forces a swap on the next draw, whatever t is.
	 */
	public void setTime(int t) {
		zeit = 1.00001f;
	}

	boolean stopped = false;
	public void setSpeed(float f) {
		geschwindigkeit=f;
	}

	/**
	 * Only affects how a transition scene holds its last frame.
	 */
	public void setSpeed(boolean stop) {
		stopped = stop;		
	}

	
}
