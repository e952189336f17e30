/*
 * Particle fountain: the constructor builds a linked chain of n particles at one emitter position.
 * triggerEvent restarts the chain and makes it drawable, and triggerNoEvent stops it and hides it
 * again.
 */
package seldeZa;

import java.util.Random;

import net.java.games.jogl.GL;

/** Partikelbrunnen */
public class Fountain extends Action {
	JoglNodeContainer nodes;
	GL gl;
	int obj;

	/** Liste aller Partikel */
	Particle particlesList = null;
	boolean visible = false;

	public Fountain(GL gl, int obj, float x, float y, float z, float w, int n) {
		Random rand = new Random();
		// Each new particle is pushed onto the front of the list, and all of them share one
		// Random.
		for (int i = 0; i < n; i++) {
			Particle part = new Particle(gl, obj, x, y, z, w, rand);
			part.next = particlesList;
			particlesList = part;
		}
	}

	// zeichnet ganze Partikelliste
	public void drawAll(int lgh, float dt) {
		// Drawing happens only between a triggerEvent and the next triggerNoEvent.
		if (visible && particlesList != null) {
			particlesList.drawAll(lgh, dt);
			return;
		}
	}

	void changeDeltaTime(float deltaTime) {
	}

	@Override
	void triggerEvent() {
		if (particlesList != null)
			particlesList.resetAll();
		visible = true;
	}

	@Override
	void triggerNoEvent() {
		if (particlesList != null)
			particlesList.stopAll();
		visible = false;
	}
}
