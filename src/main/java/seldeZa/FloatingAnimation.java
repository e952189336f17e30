/*
 * Animates one translucent textured square lying flat at height y. On each frame, deltaTime moves
 * and grows it by the speed fields and fades its alpha, and draw renders it with blending. Once
 * the elapsed time passes timeMax, reset puts it back to its start values. If player is set, reset
 * instead centres it on the player's x/z and hides it while the player is outside the border box.
 * Set the start values, speeds and border before the animation runs.
 */
package seldeZa;

import net.java.games.jogl.GL;

/** Texturiertes Quad, das sich über die Zeit bewegt, wächst und ausblendet */
class FloatingAnimation extends DeltaTimer {
	/**
	 * GL context used by draw; it is supplied once through the constructor.
	 */
	GL gl;

	public FloatingAnimation(GL gl) {
		this.gl = gl;
	}

	/**
	 * Advances the animation by one frame step (in seconds) and restarts the cycle once time
	 * exceeds timeMax.
	 */
	void deltaTime(float deltaTime) {
		// A step longer than 0.05 is dropped entirely rather than applied, so a long stall does
		// not make the square jump.
		if (deltaTime > 0.05f)
			return;
		x += deltaTime * speedX;
		y += deltaTime * speedY;
		z += deltaTime * speedZ;
		w += deltaTime * speedWidth;
		h += deltaTime * speedHeight;
		d += deltaTime * speedDepth;
		time += deltaTime;
		// Fades linearly with elapsed time. With timeMax 5, alpha is 1 at time 0, 0.5 at time 2.5
		// and 0 at time 5. This overwrites the initial 0.7.
		alpha[3] = (1 - time / timeMax) / 1.0f;

		if (time > timeMax) {
			reset();
		}
	}

	/**
	 * When non-null, reset follows this player instead of using the x0/z0 start point.
	 */
	Player player = null;

	/** Startpunkte */
	float x0 = 0;
	float y0 = 0;
	float z0 = 0;
	float w0 = 1;
	float h0 = 0;
	float d0 = 1;
	float t0;
	/** Randbedingungen */
	float xLeft = 0;
	float xRight = 0;
	float zDown = 0;
	float zUp = 0;
	float yUp = 0;
	float yDown = 0;
	/** Aktuelle Position */
	float x = 0;
	float y = 0;
	float z = 0;
	float w = 30;
	float h = 0;
	float d = 30;
	float time;
	/** Endzeit -> (Neustart) */
	float timeMax = 5;

	/** Animationsspeeds */
	float speedX = 0;
	float speedY = 0;
	float speedZ = 0;
	float speedWidth = 40;
	float speedHeight = 0;
	float speedDepth = 40;

	/** Transparenz */
	boolean invisible = true;
	/**
	 * RGBA material colour passed to glMaterialfv; only the alpha entry changes during animation.
	 */
	float[] alpha = { 1, 1, 1, 0.7f };

	/** X-Y-Z-Achse -> Normale für Beleuchtung */
	float nx = 0;
	float ny = 1;
	float nz = 0;

	public void setSpeed(float x, float y, float z, float width, float height,
			float depth, float timeMax) {
		speedX = x;
		speedY = y;
		speedZ = z;
		speedWidth = width;
		speedHeight = height;
		speedDepth = depth;
		this.timeMax = timeMax;
	}

	/** Animation aktiv? */
	public void setVisible(boolean v) {
		invisible = !v;
	}

	/**
	 * Only the directly following element is changed, through setVisible, so the change does not
	 * propagate further down the chain.
	 */
	public void setVisibleAll(boolean v) {
		invisible = !v;
		if (next != null)
			((FloatingAnimation) next).setVisible(v);
	}

	/** RESET */
	public void reset() {
		// Both branches zero time and restore the start size w0/h0/d0; they differ only in where x
		// and z come from.
		if (player == null) {
			x = x0;
			y = y0;
			z = z0;
			w = w0;
			h = h0;
			d = d0;
			time = 0;
		} else {
			x = player.loc.x();
			y = y0;
			z = player.loc.z();
			w = w0;
			h = h0;
			d = d0;
			time = 0;
			// Visibility is decided by the player's position against the border box. With
			// setBorder(0,0,0,10,10,10), a player at x = 6 lies outside [-5, 5] and hides the
			// square.
			float yy = player.loc.y();
			invisible = x < xLeft || x > xRight || z < zDown || z > zUp
					|| yy > yUp || yy < yDown;
		}
	}

	/** RESET | bei bestimmten zeitangaben (als Anteil von timeMax) */
	public void setFactor(float factor) {
		// Places the animation at a fraction of its cycle from the start values. For example,
		// factor 0.5 with timeMax 5, speedWidth 40 and w0 1 gives w = 101 and time = 2.5.
		x = x0 + factor * timeMax * speedX;
		y = y0 + factor * timeMax * speedY;
		z = z0 + factor * timeMax * speedZ;
		w = w0 + factor * timeMax * speedWidth;
		h = h0 + factor * timeMax * speedHeight;
		d = d0 + factor * timeMax * speedDepth;
		time = factor * timeMax;
	}

	public void setBorderx(float xLeft, float xRight, float zDown, float zUp,
			float yUp, float yDown) {
		this.xLeft = xLeft;
		this.xRight = xRight;
		this.zDown = zDown;
		this.zUp = zUp;
		this.yUp = yUp;
		this.yDown = yDown;
	}

	/**
	 * Quader um den Mittelpunkt (x, y, z) mit Breite/Höhe/Tiefe -> nur wenn
	 * der Spieler darin ist, bleibt die Animation sichtbar.
	 */
	public void setBorder(float x, float y, float z, float width, float height,
			float depth) {
		// Width, height and depth are full extents, so each bound is half of them away from the
		// centre.
		xLeft = x - width / 2;
		xRight = x + width / 2;
		zDown = z - depth / 2;
		zUp = z + depth / 2;
		yUp = y + height / 2;
		yDown = y - height / 2;
	}

	/**
	 * This overload also resets the start size to 1 x 0 x 1, overriding any earlier
	 * width/height/depth.
	 */
	public void setXYZ(float x, float y, float z) {
		x0 = x;
		y0 = y;
		z0 = z;
		w0 = 1;
		h0 = 0;
		d0 = 1;
		time = 0;
	}

	public void setXYZ(float x, float y, float z, float width, float height,
			float depth) {
		x0 = x;
		y0 = y;
		z0 = z;
		w0 = width;
		h0 = height;
		d0 = depth;
		time = 0;
	}

	public void setXYZ(float x, float y, float z, float width, float height,
			float depth, float tmax) {
		x0 = x;
		y0 = y;
		z0 = z;
		w0 = width;
		h0 = height;
		d0 = depth;
		time = 0;
		timeMax = tmax;
	}

	/** Normale */
	public void setNormal(float normalX, float normalY, float normalZ) {
		nx = normalX;
		ny = normalY;
		nz = normalZ;
	}

	/**
	 * Zeichnung der Animation als Quad mit Blending (transparent)
	 */
	public void draw() {
		// While invisible, nothing is drawn and no GL state is changed.
		if (invisible)
			return;

		gl.glEnable(GL.GL_TEXTURE_2D);
		gl.glEnable(GL.GL_BLEND);
		// Standard alpha blending, so the fading alpha[3] shows through.
		gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);

		gl.glMaterialfv(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, alpha);
		float w2 = w / 2;
		float h2 = h / 2;
		float d2 = d / 2;
		gl.glBegin(GL.GL_QUADS);
		// First pass: the four corners in one winding, each with its own normal built from the
		// half-sizes.
		gl.glNormal3f(-w2, w2 + d2, -d2);
		gl.glTexCoord2f(0, 0);
		gl.glVertex3f(x - w2, y, z - d2);

		gl.glNormal3f(-w2, w2 + d2, d2);
		gl.glTexCoord2f(0, 1);
		gl.glVertex3f(x - w2, y, z + d2);

		gl.glNormal3f(w2, w2 + d2, d2);
		gl.glTexCoord2f(1, 1);
		gl.glVertex3f(x + w2, y, z + d2);

		gl.glNormal3f(w2, w2 + d2, -d2);
		gl.glTexCoord2f(1, 0);
		gl.glVertex3f(x + w2, y, z - d2);

		// Second pass: the same corners in the opposite order with the reversed normal (nx, ny,
		// nz), so the square is also lit from below.
		gl.glNormal3f(-nx, -ny, -nz);
		gl.glTexCoord2f(0, 1);
		gl.glVertex3f(x - w2, y, z + d2);

		gl.glTexCoord2f(0, 0);
		gl.glVertex3f(x - w2, y, z - d2);

		gl.glTexCoord2f(1, 0);
		gl.glVertex3f(x + w2, y, z - d2);

		gl.glTexCoord2f(1, 1);
		gl.glVertex3f(x + w2, y, z + d2);
		gl.glEnd();

		gl.glDisable(GL.GL_BLEND);
	}

}
