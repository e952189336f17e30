package seldeZa;

import net.java.games.jogl.GL;

/**
 * Static helpers that draw primitives in immediate mode around the origin, relative to the current
 * modelview matrix. Every method draws through gl, so gl must be assigned before the first call.
 */
class JoglPrimitives
 {
	public static GL gl;


	/** truncatedCone (Kegel, vorne) */
	static void truncatedConeOutside(
		float hoehe,
		float radiusUnten, float radiusOben, int ecken,
		float ww) {
			
		// ww arrives in degrees and is used as the start angle in radians.
		ww = (float) Math.toRadians(ww);

		gl.glBegin(GL.GL_QUAD_STRIP);
		// Angle per segment, e.g. ecken = 4 gives PI/2.
		float fak = 2.0f*PI / ecken;

		// With zero height the slope below would divide by zero, so a flat circle is drawn
		// instead.
		if (hoehe == 0.0f) { circle(radiusUnten,radiusOben,ecken); return; }

		
		float vnx, vnz;
		
		// The top vertex takes texture coordinates on a circle of radius 0.5 around (0.5,0.5), and
		// the bottom one on that circle scaled by x. For example radiusOben 1 and radiusUnten 2
		// give x = 0.5. A zero bottom radius sets x to 0 so the ratio is never divided by zero.
		float x = radiusOben/radiusUnten; if (radiusUnten==0) x=0;
		
		// Runs ecken+1 times so the last pair repeats the first angle plus 2*PI and closes the
		// strip.
		for (int i=0;i<=ecken;i++) {
			
			float nx = sin(i*fak+ww);
			float nz = cos(i*fak+ww);
			vnx  = nx*x;
			vnz  = nz*x;

			gl.glTexCoord2f(0.5f+nx /2,0.5f+nz/2);
			// The y part is the wall slope, e.g. radii 2 and 1 at height 1 give 1. The normal is
			// not unit length.
			gl.glNormal3f(nx, (radiusUnten-radiusOben)/hoehe, nz);
			gl.glVertex3f( radiusOben  * nx,hoehe,  radiusOben  * nz);
			
			gl.glTexCoord2f(0.5f+vnx/2,0.5f+vnz/2);
			gl.glVertex3f( radiusUnten * nx,0, radiusUnten * nz);
			}

		gl.glEnd();
		}

	/** truncatedCone (Kegel, vorne), verzerrt */
	static void truncatedConeOutside(
		float hoehe,
		float radiusUntenX, float radiusUntenZ, float radiusObenX, float radiusObenZ, int ecken,
		float ww, float px, float sx, float py, float sy) {
		
		ww = (float) Math.toRadians(ww);
		
		gl.glBegin(GL.GL_QUAD_STRIP);
		float fak = 2.0f*PI / ecken;

		if (hoehe == 0.0f) { circle(radiusUntenX,radiusObenZ,ecken); return; }

		// Per-axis slopes of an elliptical cone, blended by direction in the loop.
		float xSteigung = (radiusObenX-radiusUntenX)/hoehe;
		float zSteigung = (radiusObenZ-radiusUntenZ)/hoehe;
		float steigung;

		for (int i=0;i<=ecken;i++) {
			
			float nx = sin(i*fak+ww);
			float nz = cos(i*fak+ww);
			
			steigung = xSteigung*nx+zSteigung*nz;

			// u runs from px to px+sx around the strip. v is py at the top and py+sy at the
			// bottom.
			gl.glTexCoord2f(px+sx*i/ecken,py);
			gl.glNormal3f(nx, steigung, nz);
			gl.glVertex3f( radiusObenX  * nx,hoehe,  radiusObenZ  * nz);
			
			gl.glTexCoord2f(px+sx*i/ecken,py+sy);
			gl.glVertex3f( radiusUntenX * nx,0, radiusUntenZ * nz);
			}

		gl.glEnd();
		}

	/** truncatedCone (Kegel, innen) */
	static void truncatedConeInside(
			float hoehe,
			float radiusUnten, float radiusOben, int ecken,
			float ww, float px,float sx, float py, float sy ) {
				
			ww = (float) Math.toRadians(ww);
			
			gl.glBegin(GL.GL_QUAD_STRIP);
			float fak = 2.0f*PI / ecken;

			if (hoehe == 0.0f) { circle(radiusUnten,radiusOben,ecken); return; }
			
			float x = radiusUnten==0 ? 0 : radiusOben/radiusUnten;
			
			// The reversed loop order flips the winding so the inner surface is front-facing. The
			// normal points toward the axis.
			for (int i=ecken;i>=0;i--) {
				
				float nx = -sin(i*fak+ww);
				float nz = -cos(i*fak+ww);

				gl.glTexCoord2f(px+sx*i/ecken,py);
				gl.glNormal3f(-nx, -(radiusUnten-radiusOben)/hoehe, -nz);
				gl.glVertex3f( radiusOben  * nx,hoehe,  radiusOben  * nz);
				
				gl.glTexCoord2f(px+sx*i/ecken,py+sy);
				gl.glVertex3f( radiusUnten * nx,0, radiusUnten * nz);
				}

			gl.glEnd();
			}
	
	/** truncatedCone (Kegel, innen) */
	static void truncatedConeInside(
		float hoehe,
		float radiusUnten, float radiusOben, int ecken,
		float ww) {

		ww = (float) Math.toRadians(ww);
		
		gl.glBegin(GL.GL_QUAD_STRIP);
		float fak = 2.0f*PI / ecken;

		if (hoehe == 0.0f) { circle(radiusUnten,radiusOben,ecken); return; }

		
		float vnx, vnz;
		
		float x = radiusUnten==0 ? 0 : radiusOben/radiusUnten;
		
		for (int i=ecken;i>=0;i--) {
			
			float nx = sin(i*fak+ww);
			float nz = cos(i*fak+ww);
			vnx  = nx*x;
			vnz  = nz*x;

			gl.glTexCoord2f(0.5f+ nx /2,0.5f+ nz/2);
			gl.glNormal3f(-nx, -(radiusUnten-radiusOben)/hoehe, -nz);
			gl.glVertex3f( radiusOben  * nx,hoehe,  radiusOben  * nz);
			
			gl.glTexCoord2f(0.5f+ vnx/2,0.5f+ vnz/2);
			gl.glVertex3f( radiusUnten * nx,0, radiusUnten * nz);
			}

		gl.glEnd();
		}
	
	
	static void cylinder( float hoehe, float radius, int ecken, float ww, Texture tDeckel)
		{ cylinder(hoehe,radius,ecken,ww,tDeckel,null); }
	/** zeichnet einen Zylinder im Ursprung
	 * @param hoehe Höhe des Zylinders
	 * @param radius Radius
	 * @param ecken Anzahl der Winkelschritte
	 * @param tDeckelOben Textur des Deckels / <b>null</b> = keine
	 * @param tDeckelUnten Textur des Deckels / <b>null</b> = keine
	 * */
	static void cylinder( float hoehe, float radius, int ecken, float ww, Texture tDeckelOben, Texture tDeckelUnten) {
		pipeOutside(hoehe,radius,ecken,ww);
		
		// Push and pop keep the cap transforms from leaking to the caller.
		gl.glPushMatrix();

		gl.glTranslatef(0,hoehe/2,0);
		// A binding stays in effect after return. If tDeckelUnten is null, the bottom cap also
		// uses the top texture.
		if (tDeckelOben != null) tDeckelOben.bind(gl);
		circle(radius,ecken,ww);

		// Back to the centre, turn 180 degrees about x so the cap faces down. The next +hoehe/2 in
		// the flipped frame lands at -hoehe/2.
		gl.glTranslatef(0,-hoehe/2,0);
		gl.glRotatef(180,1,0,0);

		gl.glTranslatef(0,hoehe/2,0);
		if (tDeckelUnten!=null) tDeckelUnten.bind(gl);
		circle(radius,ecken,ww);
		
		gl.glPopMatrix();

		}

	/**
	 * Here ww is not an angle but a texture margin. With ww 0.1 the wall's v runs from 0.9 at the
	 * bottom to 0.1 at the top.
	 */
	static void cylinderTex( float hoehe, float radius, int ecken, float ww, Texture tDeckelOben, Texture tDeckelUnten) {
		pipeOutsideTex(hoehe,radius,ecken,ww);
		
		gl.glPushMatrix();

		gl.glTranslatef(0,hoehe/2,0);
		if (tDeckelOben != null) tDeckelOben.bind(gl);
		circle(radius,ecken,0,0,ww,1-ww,ww);

		gl.glTranslatef(0,-hoehe/2,0);
		gl.glRotatef(180,1,0,0);

		gl.glTranslatef(0,hoehe/2,0);
		if (tDeckelUnten!=null) tDeckelUnten.bind(gl);
		circle(radius,ecken,0,0,ww,1-ww,ww);

		gl.glPopMatrix();

		}

	static void cylinder( float hoehe, float radius, int ecken, float ww,
			float px, float sx, float py, float sy,
			Texture tDeckelOben, float px1, float sx1, float py1, float sy1,
			Texture tDeckelUnten, float px2, float sx2, float py2, float sy2) {
		pipeOutside(hoehe,radius,ecken,ww,px,sx,py,sy);
		
		gl.glPushMatrix();

		gl.glTranslatef(0,hoehe/2,0);
		if (tDeckelOben != null) tDeckelOben.bind(gl);
		circle(radius,ecken,0,px1,sx1,py1,sy1);

		gl.glTranslatef(0,-hoehe/2,0);
		gl.glRotatef(180,1,0,0);

		gl.glTranslatef(0,hoehe/2,0);
		if (tDeckelUnten!=null) tDeckelUnten.bind(gl);
		circle(radius,ecken,0,px2,sx2,py2,sy2);

		gl.glPopMatrix();

		}

	static void cylinder( float hoehe, float radius, int ecken) {
		cylinder(hoehe, radius, ecken, 0, null);
		}

	static void pipe( float hoehe, float radius, float radiusInnen, int ecken ) {
		pipe( hoehe, radius, radiusInnen, ecken, 0, null, null);
		}
	
	static void pipe( float hoehe, float radius, float radiusInside, int ecken, float ww, Texture tCircle1) {
		// The single texture becomes the top ring texture. Inner wall and bottom ring bind
		// nothing.
		pipe( hoehe, radius, radiusInside, ecken, ww, null, tCircle1);
		}

	static void pipe( float hoehe, float radius, float radiusInside, int ecken, float ww, Texture t2, Texture t3) {
		pipe( hoehe, radius, radiusInside, ecken, ww, t2, t3, null);
		}

	/** zeichnet ein gerades Rohr
	 * @param hoehe Höhe des Rohres
	 * @param radiusOutside Außenradius
	 * @param radiusInside Innenradius
	 * @param corners Anzahl der Winkelschritte
	 * @param ww Startwinkel
	 * @param txtInnen Innenwand
	 * @param ringOben Deckel-Textur für oben
	 * @param ringUnten Deckel-Textur für unten
	 * */
	static void pipe( 
		float hoehe, float radiusOutside, float radiusInside,
		int corners, float ww, 
		Texture txtInnen, Texture ringOben, Texture ringUnten ) {
			
			// The outer wall uses whatever texture is bound on entry. Only the later parts rebind.
			pipeOutside( hoehe, radiusOutside, corners,ww);
			
			if (txtInnen != null) txtInnen.bind(gl);
			pipeInside( hoehe, radiusInside, corners,ww);
			
			gl.glPushMatrix();

			gl.glTranslatef(0,hoehe/2,0);
			if (ringOben != null) ringOben.bind(gl);
			circle(radiusOutside,radiusInside,corners);

			gl.glTranslatef(0,-hoehe/2,0);
			gl.glRotatef(180,1,0,0);

			gl.glTranslatef(0,hoehe/2,0);
			if (ringUnten!=null) ringUnten.bind(gl);
			circle(radiusOutside,radiusInside,corners);

			gl.glPopMatrix();

			}
		/** zeichnet nur Außenwand eines Rohres */
	static void pipeOutside( float hoehe, float radius, int corners, float ww ) {
		ww = (float) Math.toRadians(ww);
		gl.glBegin( GL.GL_QUAD_STRIP );
		
		// The descending order sets the winding of the outer wall. u runs from 1 down to 0.
		for ( int i=corners ; i>=0; i--) {
			gl.glTexCoord2f(1.f*i/corners,0);
			gl.glNormal3f( sin(i*(float)PI*2./corners +ww),1,cos(i*(float)PI*2./corners +ww));
			gl.glVertex3f( radius *sin(i*(float)PI*2./corners +ww),-hoehe/2,radius *cos(i*(float)PI*2./corners +ww));
			
			gl.glTexCoord2f(1.f*i/corners,1);
			gl.glNormal3f( sin(i*(float)PI*2./corners +ww),0,cos(i*(float)PI*2./corners +ww));
			gl.glVertex3f( radius *sin(i*(float)PI*2./corners +ww),hoehe/2,radius *cos(i*(float)PI*2./corners +ww));
		}

		gl.glEnd();
		}

	static void pipeOutsideTex( float hoehe, float radius, int corners, float ww ) {
		gl.glBegin( GL.GL_QUAD_STRIP );
		
		for ( int i=corners ; i>=0; i--) {
			gl.glTexCoord2f(1.f*i/corners,1-ww);
			gl.glNormal3f( sin(i*(float)PI*2./corners),1,cos(i*(float)PI*2./corners));
			gl.glVertex3f( radius *sin(i*(float)PI*2./corners),-hoehe/2,radius *cos(i*(float)PI*2./corners));
			
			gl.glTexCoord2f(1.f*i/corners,ww);
			gl.glNormal3f( sin(i*(float)PI*2./corners),1,cos(i*(float)PI*2./corners));
			gl.glVertex3f( radius *sin(i*(float)PI*2./corners),hoehe/2,radius *cos(i*(float)PI*2./corners));
		}

		gl.glEnd();
		}
	
	/** zeichnet nur Außenwand eines Rohres */
	static void pipeOutside( float hoehe, float radius, int corners, float ww, float px, float sx, float py, float sy ) {
		ww = (float) Math.toRadians(ww);
		gl.glBegin( GL.GL_QUAD_STRIP );
		
		for ( int i=corners ; i>=0; i--) {
			gl.glTexCoord2f(px+i*sx/corners,py);
			gl.glNormal3f( sin(i*(float)PI*2./corners +ww),0,cos(i*(float)PI*2./corners +ww));
			gl.glVertex3f( radius *sin(i*(float)PI*2./corners +ww),-hoehe/2,radius *cos(i*(float)PI*2./corners +ww));
			
			gl.glTexCoord2f(px+i*sx/corners,py+sy);
			gl.glNormal3f( sin(i*(float)PI*2./corners +ww),0,cos(i*(float)PI*2./corners +ww));
			gl.glVertex3f( radius *sin(i*(float)PI*2./corners +ww),hoehe/2,radius *cos(i*(float)PI*2./corners +ww));
		}

		gl.glEnd();
		}

	/** zeichnet nur Innenwand eines Rohres */
	static void pipeInside( float hoehe, float radius, int corners, float ww ) {
		ww = (float) Math.toRadians(ww);
		gl.glBegin( GL.GL_QUAD_STRIP );
		// The ascending order is the opposite winding to pipeOutside.
		for ( int i=0 ; i<=corners; i++) {
			gl.glTexCoord2f(0,i*1.f/corners+ww);
			gl.glNormal3f(  sin(i*(float)PI*2./corners +ww),0,cos(i*(float)PI*2./corners +ww));
			gl.glVertex3f(  radius *sin(i*(float)PI*2./corners +ww),-hoehe/2,radius *cos(i*(float)PI*2./corners +ww));
			
			gl.glTexCoord2f(1,i*1.f/corners+ww);
			gl.glNormal3f(  sin(i*(float)PI*2./corners +ww),0,cos(i*(float)PI*2./corners +ww));
			gl.glVertex3f(  radius *sin(i*(float)PI*2./corners +ww),hoehe/2,radius *cos(i*(float)PI*2./corners +ww));
		}

		gl.glEnd();
		}

	/**
	 * Each vertex doubles as its normal, which only matches a unit sphere centred at the origin.
	 */
	static void drawtriangle(float[] v1, float[] v2, float[] v3){
		gl.glBegin(GL.GL_POLYGON);
		    gl.glNormal3fv(v1); 
		    gl.glVertex3fv(v1);
		    gl.glNormal3fv(v2); 
		    gl.glVertex3fv(v2);
		    gl.glNormal3fv(v3); 
		    gl.glVertex3fv(v3);
		gl.glEnd();
		}

	/**
	 * Scales v to length 1 in place. A zero vector gives NaN components.
	 */
	static void normalize(float v[]) { 
		float d = (float) sqrt(v[0]*v[0]+v[1]*v[1]+v[2]*v[2]); 
		v[0] /= d; 
		v[1] /= d;
		v[2] /= d; 
		} 

	/**
	 * Counts triangles drawn by subdivide. Only nCubex resets it, so nCube calls accumulate.
	 */
	private static int triCount = 0;

	static final float PI = 3.1415927f;

	/* Splits the triangle at its edge midpoints, pushes those onto the unit sphere
	 * and recurses until depth reaches zero, then draws the triangle. */
	static void subdivide(float[] v1, float[] v2, float[] v3, long depth) { 
		float[] v12 = new float[3]; 
		float[] v23 = new float[3]; 
		float[] v31 = new float[3];

		if (depth == 0) 
		  { 
			drawtriangle(v1, v2, v3);
			triCount++;
			return; 
			} 
		for (int i = 0; i < 3; i++) { 
			// The sum of two unit vectors, once normalized, is the arc midpoint. Averaging is
			// unnecessary because normalize removes the scale.
			v12[i] = v1[i]+v2[i]; 
			v23[i] = v2[i]+v3[i]; 
			v31[i] = v3[i]+v1[i];
			} 
		normalize(v12);
		normalize(v23);
		normalize(v31);

		// Each level draws 4 children per triangle, so depth d gives 4^d per face. nCube at depth
		// 2 draws 20*16 = 320 triangles.
		subdivide(v1, v12, v31, depth-1); 
	    subdivide(v2, v23, v12, depth-1);
		subdivide(v3, v31, v23, depth-1);
		subdivide(v12, v23, v31, depth-1);
		}
	
	static void nCube(int tiefe) {

		// X*X + Z*Z = 1, so every vertex has length 1, as subdivide and drawtriangle require.
		float X = .5257311f; 
		float Z = .8506508f; 

		float[][] vdata = {
			   {-X, 0.0f, Z}, {X, 0.0f, Z}, {-X, 0.0f, -Z}, {X, 0.0f, -Z},    
			   {0.0f, Z, X}, {0.0f, Z, -X}, {0.0f, -Z, X}, {0.0f, -Z, -X},    
			   {Z, X, 0.0f}, {-Z, X, 0.0f}, {Z, -X, 0.0f}, {-Z, -X, 0.0f} 
			   }; 

		int numtindices = 20;

		int[][] faces = new int[numtindices][3]; 
		
		faces[0] = new int[] {    0,4,1    };
		faces[1] = new int[] {    0,9,4    };
		faces[2] = new int[] {    9,5,4    };
		faces[3] = new int[] {    4,5,8    };
		faces[4] = new int[] {    4,8,1    };
		faces[5] = new int[] {    8,10,1    };
		faces[6] = new int[] {    8,3,10    };
		faces[7] = new int[] {    5,3,8    };
		faces[8] = new int[] {    5,2,3    };
		faces[9] = new int[] {    2,7,3    };
		faces[10] = new int[] {    7,10,3    };
		faces[11] = new int[] {    7,6,10    };
		faces[12] = new int[] {    7,11,6    };
		faces[13] = new int[] {    11,0,6    };
		faces[14] = new int[] {    0,1,6    };
		faces[15] = new int[] {    6,1,10    };
		faces[16] = new int[] {    9,0,11    };
		faces[17] = new int[] {    9,11,2    };
		faces[18] = new int[] {    9,2,5    };
		faces[19] = new int[] {    7,2,11    };

		int[][] tindices= faces;

		for (int i = 0; i < numtindices; i++) { 
			// Indices are passed in reverse order, which reverses the listed winding. nCubex
			// passes them forward.
			subdivide(	vdata[tindices[i][2]], 
					vdata[tindices[i][1]], 
					vdata[tindices[i][0]], 
					tiefe);
			} 
		}

	static void nCubex(int tiefe) {

		float X = sqrt(.5f); 

		float[][] vdata = {
			   {0.0f, X, 0.0f},	
			   {-X, 0.0f, -X}, 	
			   {X, 0.0f, -X}, 
			   {X, 0.0f, X}, 
			   {-X, 0.0f, X},    
			   {0.0f, -X, 0.0f}
			   };

		int numtindices = 8;

		int[][] faces = new int[numtindices][3]; 
		
		faces[0] = new int[] {    5, 1, 2};
		faces[1] = new int[] {    5, 2, 3};
		faces[2] = new int[] {    5, 3, 4};
		faces[3] = new int[] {    5, 4, 1};
		faces[4] = new int[] {    0, 2, 1};
		faces[5] = new int[] {    0, 3, 2};
		faces[6] = new int[] {    0, 4, 3};
		faces[7] = new int[] {    0, 1, 4};
		
		int[][] tindices = faces;
		
		triCount = 0;
		
		for (int i = 0; i < numtindices; i++) { 
			subdivide(	vdata[tindices[i][0]], 
						vdata[tindices[i][1]], 
						vdata[tindices[i][2]], 
						tiefe); 
			} 
		}

	static void nCubey(int ecken) {
		float y0, y1;
		float r0, r1;
		
		// Degrees per longitude step. Latitude moves alpha/2 per band, so ecken bands span 180
		// degrees. For example ecken 8 gives 45 and 22.5.
		float alpha = 360.f/ecken;
		
		y0 = 1;
		r0 = 0;
		for (int i=1;i<=ecken;i++) {
			// Winkel bis
			float grad = 90-i*alpha/2;

			y1 = (float) SIN(grad);

			// keep at or above -1
			y1 = Math.max(-1,y1);
			
			// Radius of the latitude circle. With y1 kept within [-1,1] the root's argument is not
			// negative.
			r1 = (float) sqrt(1-y1*y1);
				
			gl.glBegin( GL.GL_TRIANGLE_STRIP );
			for (int j=0;j<=ecken;j++) {
				float x11,x21,x22;
				float z11,z21,z22;
				
				x11= r0*(float)COS(j*alpha);
				x21= r1*(float)COS(j*alpha);
				x22 = r1*(float)COS((j+1)*alpha);
				if (i==ecken) x22 = r0*(float)COS((j+1)*alpha); // einziger Punkt

				z11= r0*(float)SIN(j*alpha);
				z21= r1*(float)SIN(j*alpha);
				z22 = r1*(float)SIN((j+1)*alpha);
				if (i==ecken) z22 = r0*(float)SIN((j+1)*alpha); // einziger Punkt

				zeichneNormal( x11,y0,z11 ,  x22,y1,z22 ,   x21,y1,z21);
				// v = 1-(y+1)/2 maps y = 1 to 0 and y = -1 to 1.
				gl.glTexCoord2f( 1 -(j-1.f)/ecken, 1 -(y1+1)/2);
				gl.glVertex3f(x21,y1,z21);
				gl.glTexCoord2f( 1 -(j-1.f)/ecken, 1 -(y0+1)/2);
				gl.glVertex3f(x11,y0,z11);
				}

			gl.glEnd();
			
			// The lower ring of this band becomes the upper ring of the next one.
			y0 = y1;
			r0 = r1;
			}
		}

	}
