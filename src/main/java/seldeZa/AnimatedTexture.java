/*
 * Draws one textured, blended, double-sided quad whose texture coordinates circle and scroll over
 * time. deltaTime advances four per-corner phases and two scroll offsets, then rebuilds each
 * corner's t and s as its base value plus a sine and cosine of that corner's phase scaled by its
 * radii, plus the scroll. draw emits the quad with the current coordinates. Values given to
 * setTextureLocations show up only after the next deltaTime call, since draw reads the derived
 * coordinates, not the bases.
 */
package seldeZa;

import java.io.IOException;

import net.java.games.jogl.GL;

class AnimatedTexture extends DeltaTimer {

	GL gl;

	public AnimatedTexture(GL gl) {
		this.gl = gl;
	}

	/**
	 * Derived coordinates drawn by draw; rewritten on every deltaTime.
	 */
	private float tLU = 0.0f, sLU = 0.0f, tLD = 0.0f, sLD = 1.0f, tRD = 1.0f, sRD = 1.0f, tRU = 1.0f, sRU = 0.0f;

	private float tLU0 = 0.0f, sLU0 = 0.0f, tLD0 = 0.0f, sLD0 = 1.0f, tRD0 = 1.0f, sRD0 = 1.0f, tRU0 = 1.0f,
			sRU0 = 0.0f;

	/**
	 * speedS and speedT are running scroll offsets that grow by speedS0 and speedT0 per unit of dt
	 * and are never wrapped.
	 */
	private float speedS=0, speedS0=0, speedT=0, speedT0=0;

	public void setSpeed(float s0,float t0) {
		this.speedS0 =s0;
		this.speedT0 =t0;
	}
	
	public void setTextureLocations(float tLU0, float sLU0, float tLD0, float sLD0, float tRD0, float sRD0, float tRU0,
			float sRU0) {
		this.tLU0 = tLU0;
		this.sLU0 = sLU0;
		this.tLD0 = tLD0;
		this.sLD0 = sLD0;
		this.tRD0 = tRD0;
		this.sRD0 = sRD0;
		this.tRU0 = tRU0;
		this.sRU0 = sRU0;
	}

	float xLU = -1, yLU = 1, zLU = 0, xLD = -1, yLD = 0, zLD = 0, xRU = 1, yRU = 1, zRU = 0, xRD = 1, yRD = 0, zRD = 0;

	public void setXYZ(float xLU, float yLU, float zLU, float xLD, float yLD, float zLD, float xRU, float yRU,
			float zRU, float xRD, float yRD, float zRD) {
		this.xLU = xLU;
		this.yLU = yLU;
		this.zLU = zLU;
		this.xLD = xLD;
		this.yLD = yLD;
		this.zLD = zLD;
		this.xRU = xRU;
		this.yRU = yRU;
		this.zRU = zRU;
		this.xRD = xRD;
		this.yRD = yRD;
		this.zRD = zRD;
	}

	/**
	 * Lays a flat rectangle centred on (x, z) at height y: U corners at z-depth/2, D corners at
	 * z+depth/2; e.g. x 0, width 2 puts L at -1 and R at 1.
	 */
	public void setXYZ(float x,float y,float z,float width, float depth) {
		xLU = x-  width/2;
		yLU = y;
		zLU = z-  depth/2;
		xLD = x-  width/2;
		yLD = y;
		zLD = z+  depth/2 ;
		
		xRU = x+  width/2 ;
		yRU = y;
		zRU = z -  depth/2 ;

		xRD = x+ width/2 ;
		yRD = y;
		zRD = z+  depth/2 ;
	
	}
	
	private float nx = 0, ny = 1, nz = 0;

	public void setNormal(float nx, float ny, float nz) {
		this.nx = nx;
		this.ny = ny;
		this.nz = nz;
	}

	float mcR = 1, mcG = 1, mcB = 1, mcA = 0.5f;

	/**
	 * With frequencies 0 the phases stay at 0, so each corner keeps t at its base and s shifted by
	 * its S radius, 0.01 by default.
	 */
	float radiusTLU = 0.01f, radiusSLU = 0.01f, phaseLU = 0, frequencyLU = 0.00f, radiusTLD = 0.01f, radiusSLD = 0.01f,
			phaseLD = 0, frequencyLD = 0.00f, radiusTRU = 0.01f, radiusSRU = 0.01f, phaseRU = 0, frequencyRU = 0.00f,
			radiusTRD = 0.01f, radiusSRD = 0.01f, phaseRD = 0, frequencyRD = 0.00f;

	public void setRadius(float radiusTLU, float radiusSLU, float phaseLU, float frequencyLU, float radiusTLD, float radiusSLD,
			float phaseLD, float frequencyLD, float radiusTRU, float radiusSRU, float phaseRU, float frequencyRU,
			float radiusTRD, float radiusSRD, float phaseRD, float frequencyRD) {
		this.radiusTLU = radiusTLU;
		this.radiusSLU = radiusSLU;
		this.phaseLU = phaseLU;
		this.frequencyLU = frequencyLU;
		this.radiusTLD = radiusTLD;
		this.radiusSLD = radiusSLD;
		this.phaseLD = phaseLD;
		this.frequencyLD = frequencyLD;
		this.radiusTRU = radiusTRU;
		this.radiusSRU = radiusSRU;
		this.phaseRU = phaseRU;
		this.frequencyRU = frequencyRU;
		this.radiusTRD = radiusTRD;
		this.radiusSRD = radiusSRD;
		this.phaseRD = phaseRD;
		this.frequencyRD = frequencyRD;
	}

	/**
	 * Example: frequencyLU 2 and dt 0.5 add 1 to phaseLU; the phases are never wrapped.
	 */
	public void deltaTime(float dt) {
		phaseLU += dt * frequencyLU;
		phaseLD += dt * frequencyLD;
		phaseRU += dt * frequencyRU;
		phaseRD += dt * frequencyRD;
		speedS += dt * speedS0;
		speedT += dt * speedT0;
		
		tLU = tLU0 + radiusTLU * JoglWrapper.SIN(phaseLU) + speedT;
		sLU = sLU0 + radiusSLU * JoglWrapper.COS(phaseLU) + speedS;
		tLD = tLD0 + radiusTLD * JoglWrapper.SIN(phaseLD) + speedT;
		sLD = sLD0 + radiusSLD * JoglWrapper.COS(phaseLD) + speedS;
		tRU = tRU0 + radiusTRU * JoglWrapper.SIN(phaseRU) + speedT;
		sRU = sRU0 + radiusSRU * JoglWrapper.COS(phaseRU) + speedS;
		tRD = tRD0 + radiusTRD * JoglWrapper.SIN(phaseRD) + speedT;
		sRD = sRD0 + radiusSRD * JoglWrapper.COS(phaseRD) + speedS;
	}

	public void setTexture(int t) {
		textureIndex = t;
	}
	
	public void setTexture(String path) {
		try {
			
			textureIndex = JoglWrapper.textureloader.getTexture(path).getTextureId();
		} catch (IOException e) {
			// A failed load is reported and falls back to 0, which draw treats as no texture to bind.
			System.err.println("Could not load texture " + path + ": " + e);
			textureIndex = 0;
		}
	}
	
	/**
	 * Used as the material colour, giving the blend an alpha of 0.7.
	 */
	float[] alpha = { 1.0f, 1.0f, 1.0f, 0.7f };

	int textureIndex = 0;

	public void draw() {

		// Index 0 skips the bind, leaving whatever texture was bound before.
		if (textureIndex > 0) {
			gl.glBindTexture(GL.GL_TEXTURE_2D,textureIndex);
		}
		gl.glEnable(GL.GL_TEXTURE_2D);
		gl.glEnable(GL.GL_BLEND);

		gl.glMaterialfv(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, alpha);
		// Standard alpha blending, so the quad is drawn partly see-through over what is behind it.
		gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
		gl.glBegin(GL.GL_QUADS);

		gl.glNormal3f(nx, ny, nz);
		gl.glTexCoord2f(tLU, sLU);
		gl.glVertex3f(xLU, yLU, zLU);
		gl.glTexCoord2f(tLD, sLD);
		gl.glVertex3f(xLD, yLD, zLD);
		gl.glTexCoord2f(tRD, sRD);
		gl.glVertex3f(xRD, yRD, zRD);
		gl.glTexCoord2f(tRU, sRU);
		gl.glVertex3f(xRU, yRU, zRU);

		// Back side: the same corners in reverse winding with the negated normal, so the quad
		// shows and is lit from both sides.
		gl.glNormal3f(-nx, -ny, -nz);
		gl.glTexCoord2f(tLD, sLD);
		gl.glVertex3f(xLD, yLD, zLD);
		gl.glTexCoord2f(tLU, sLU);
		gl.glVertex3f(xLU, yLU, zLU);
		gl.glTexCoord2f(tRU, sRU);
		gl.glVertex3f(xRU, yRU, zRU);
		gl.glTexCoord2f(tRD, sRD);
		gl.glVertex3f(xRD, yRD, zRD);
		gl.glEnd();
		// Texturing stays enabled after draw; only blending is switched off.
		gl.glDisable(GL.GL_BLEND);
	}

}
