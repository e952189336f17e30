/*
 * Builds a wall as a flat rectangle with rectangular openings cut out by the GLU tessellator. It
 * also draws window frames, sills and see-through panes and registers collision boxes around the
 * openings. The windows form a singly linked list that addWindow grows at its head, and every
 * drawing and collision pass walks it. translate stores the wall's position and the Y rotation w,
 * which rotX and rotZ later apply, so it must run before makeCollision or setGate. reset zeroes
 * the position and drops the whole list.
 */
package seldeZa;

import net.java.games.jogl.GL;
import net.java.games.jogl.GLU;
import net.java.games.jogl.GLUtesselator;
import net.java.games.jogl.GLUtesselatorCallbackAdapter;

class NonConvex extends JoglWrapper {

	NonConvex(GLU glu) {
		this.glu = glu;
	}

	/**
	 * width is stored halved so the wall runs from -width to +width around its origin; a width of
	 * 10 gives x from -5 to 5. Height runs up from 0, and the wall's thickness runs back from z 0
	 * to -depth.
	 */
	NonConvex(GLU glu, float width, float height , float depth) {
		this.glu = glu;
		this.depth = depth;
		this.height = height;
		this.width = width / 2;
	}

	GLU glu;
	float x = 0, y = 0, z = 0, rotx = 0, rotz = 0;
	float sx = 1, px = 0, sy = 1, py = 0;
	/**
	 * Rotates the stored (x, z) by w, the same angle translate passes to glRotatef, so that
	 * glTranslatef moves to the rotated position.
	 */
	private void setRot() {
		rotx = COS(w)*x+SIN(w)*z;
		rotz =(COS(w)*z-SIN(w)*x);
	}
	/**
	 * rotX and rotZ apply that rotation to any point and map wall-local coordinates to world
	 * coordinates for collision and gate placement; if COS(w) is 0 and SIN(w) is 1, (xx, zz)
	 * becomes (zz, -xx).
	 */
	float rotX(float xx, float zz) {
		return COS(w)*xx+SIN(w)*zz;
	}
	float rotZ(float xx, float zz) {
		return COS(w)*zz-SIN(w)*xx;
	}
	
	float depth;
	float width;
	float height;

	/**
	 * Overwrites x, y, z and w, which the collision and gate code read later, so those must run
	 * after the final translate for the wall.
	 */
	public void translate(float xx, float yy, float zz , float ww ) {
		x = xx;
		y = yy;
		z = zz;
		w = ww;
		setRot();
		gl.glTranslatef(rotx, y, rotz);
		gl.glRotatef(w, 0.0f, 1.0f, 0.0f);
	}
	float w = 0;


	void reset() {
		w = 0;
		z = 0;
		y = 0; x = 0;
		windows = null;
	}

	/**
	 * Head of the window list, newest window first; addWindow prepends and makeCollision reorders
	 * the list by xl.
	 */
	Windows windows;
	
	/**
	 * Returns the new node so the caller can fill in its colours, textures, frame and sill sizes.
	 */
	public Windows addWindow(float xl, float yl, float xr, float yr) {
		windows = new Windows(windows, xl, yl, xr, yr);				
		return windows;
	}
	public Windows addWindow(float xl, float yl, float xr, float yr,boolean col) {
		windows = new Windows(windows, xl, yl, xr, yr);
		windows.collide = col;
		return windows;
	}

	/**
	 * The outer contour and each window contour go into one polygon, and GLU's default odd winding
	 * rule turns every window lying inside the wall into a hole; where two windows overlap, the
	 * shared area counts twice and is filled again.
	 */
	public void makeWall() {
		double as[][] = new double[4][3];

		as[0][0] = -width;
		as[0][1] = height;
		as[0][2] = 0;

		as[1][0] = -width;
		as[1][1] = 0;
		as[1][2] = 0;

		as[2][0] = width;
		as[2][1] = 0;
		as[2][2] = 0;

		as[3][0] = width;
		as[3][1] = height;
		as[3][2] = 0;

		Windows run = windows;
		double bs[][] = null;
		
		// Object-linear texgen gives s = x/sx + 0.5 + px and t = -y/sy + 1 + py, so with sx = sy =
		// 1 the texture repeats every unit, s is 0.5 at x 0, and t is 1 at the floor and 0 at y 1.
		float ps[] = { 1/sx, 0, 0, 0.5f + px };
		gl.glTexGeni(GL.GL_S, GL.GL_TEXTURE_GEN_MODE, GL.GL_OBJECT_LINEAR);
		gl.glTexGenfv(GL.GL_S, GL.GL_OBJECT_PLANE, ps);
		gl.glEnable(GL.GL_TEXTURE_GEN_S);

		float pt[] = { 0, -1/sy, 0, 1+py };
		gl.glTexGeni(GL.GL_T, GL.GL_TEXTURE_GEN_MODE, GL.GL_OBJECT_LINEAR);
		gl.glTexGenfv(GL.GL_T, GL.GL_OBJECT_PLANE, pt);
		gl.glEnable(GL.GL_TEXTURE_GEN_T);

		GLUtesselator tobj = Start.glu.gluNewTess();
		TessCallback tessCallback = new TessCallback(Start.gl, Start.glu);
		glu.gluTessCallback(tobj, GLU.GLU_TESS_VERTEX, tessCallback);
		glu.gluTessCallback(tobj,GLU.GLU_TESS_BEGIN, tessCallback);
		glu.gluTessCallback(tobj, GLU.GLU_TESS_END, tessCallback);
		glu.gluTessCallback(tobj, GLU.GLU_TESS_ERROR, tessCallback);
		gl.glNormal3f(0, 0, 1);
		
		glu.gluTessBeginPolygon(tobj, null);
			glu.gluTessBeginContour(tobj);
			// Each vertex array is passed both as coordinates and as callback data, and the vertex
			// callback draws from the data when the polygon is finished.
			for (int i = 0; i < as.length; i++) {
				glu.gluTessVertex(tobj, as[i], as[i]);
		}
			glu.gluTessEndContour(tobj);
			while(run!=null) {
				// A fresh array per window is needed because the tessellator holds the data arrays
				// until gluTessEndPolygon; reusing one array would give earlier holes the last
				// window's corners.
				bs = new double[4][3];
				bs[0][0] = run.xl;
				bs[0][1] = run.yr;
				bs[0][2] = 0;

				bs[1][0] = run.xl;
				bs[1][1] = run.yl;
				bs[1][2] = 0;

				bs[2][0] = run.xr;
				bs[2][1] = run.yl;
				bs[2][2] = 0;

				bs[3][0] = run.xr;
				bs[3][1] = run.yr;
				bs[3][2] = 0;

				glu.gluTessBeginContour(tobj);
				glu.gluTessVertex(tobj, bs[0], bs[0]);
				glu.gluTessVertex(tobj, bs[1], bs[1]);
				glu.gluTessVertex(tobj, bs[2], bs[2]);
				glu.gluTessVertex(tobj, bs[3], bs[3]);
				glu.gluTessEndContour(tobj);
				
				run = run.next;
			}
		// A tessellation error throws out of here, and the deletion and texgen disabling below
		// still run.
		try {
		glu.gluTessEndPolygon(tobj);
		} finally {
		glu.gluDeleteTess(tobj);

		gl.glDisable(GL.GL_TEXTURE_GEN_S);
		gl.glDisable(GL.GL_TEXTURE_GEN_T);
		}
	}

	/**
	 * Back face at z = -depth, narrowed by le on the left and ri on the right, with its contours
	 * listed in reverse order and a -z normal so it faces away from the front face.
	 */
	public void makeBackWall(float le,float ri) {
		double cs[][] = new double[4][3];

		cs[0][0] = width - ri;
		cs[0][1] = height;
		cs[0][2] = -depth;

		cs[1][0] = width - ri;
		cs[1][1] = 0;
		cs[1][2] = -depth;

		cs[2][0] = -width + le;
		cs[2][1] = 0;
		cs[2][2] = -depth;

		cs[3][0] = -width + le;
		cs[3][1] = height;
		cs[3][2] = -depth;
		double ds[][] = null;

		// Unlike the front face, sx and sy scale the texture to the wall: s runs from px at x =
		// -width to 1 + px at x = width when sx is 1, and t runs from 1 + py at the floor to py at
		// the top.
		float ps[] = { sx*0.5f/width, 0, 0, 0.5f + px };
		gl.glTexGeni(GL.GL_S, GL.GL_TEXTURE_GEN_MODE, GL.GL_OBJECT_LINEAR);
		gl.glTexGenfv(GL.GL_S, GL.GL_OBJECT_PLANE, ps);
		gl.glEnable(GL.GL_TEXTURE_GEN_S);

		float pt[] = { 0, sy*-1/height, 0, 1+py };
		gl.glTexGeni(GL.GL_T, GL.GL_TEXTURE_GEN_MODE, GL.GL_OBJECT_LINEAR);
		gl.glTexGenfv(GL.GL_T, GL.GL_OBJECT_PLANE, pt);
		gl.glEnable(GL.GL_TEXTURE_GEN_T);

		GLUtesselator tobj = Start.glu.gluNewTess();
		TessCallback tessCallback = new TessCallback(Start.gl, Start.glu);
		glu.gluTessCallback(tobj, GLU.GLU_TESS_VERTEX,
				tessCallback);
		glu.gluTessCallback(tobj, GLU.GLU_TESS_BEGIN,
				tessCallback);
		glu.gluTessCallback(tobj, GLU.GLU_TESS_END, tessCallback);
		glu.gluTessCallback(tobj, GLU.GLU_TESS_ERROR, tessCallback);
		gl.glNormal3f(0, 0, -1);
		
		glu.gluTessBeginPolygon(tobj, null);
			glu.gluTessBeginContour(tobj);
			for (int i = 0; i < cs.length; i++) {
				glu.gluTessVertex(tobj, cs[i], cs[i]);
		}
			glu.gluTessEndContour(tobj);
			Windows run = windows;
			while(run!=null) {
				ds = new double[4][3];
				ds[0][0] = run.xl;
				ds[0][1] = run.yr;
				ds[0][2] = -depth;

				ds[1][0] = run.xl;
				ds[1][1] = run.yl;
				ds[1][2] = -depth;

				ds[2][0] = run.xr;
				ds[2][1] = run.yl;
				ds[2][2] = -depth;

				ds[3][0] = run.xr;
				ds[3][1] = run.yr;
				ds[3][2] = -depth;

				glu.gluTessBeginContour(tobj);
				
				glu.gluTessVertex(tobj, ds[3], ds[3]);
				glu.gluTessVertex(tobj, ds[2], ds[2]);
				glu.gluTessVertex(tobj, ds[1], ds[1]);
				glu.gluTessVertex(tobj, ds[0], ds[0]);
				
				glu.gluTessEndContour(tobj);
				
				run = run.next;
			}
		try {
		glu.gluTessEndPolygon(tobj);
		} finally {
		glu.gluDeleteTess(tobj);

		gl.glDisable(GL.GL_TEXTURE_GEN_S);
		gl.glDisable(GL.GL_TEXTURE_GEN_T);
		}
	}
	
	public void makeWindows() {
		Windows win = windows;
		while(win != null) {
			makeWindowFrame(win);
			win = win.next;
		}
	}	
	/**
	 * Draws three boxes: left and right jambs boderLR wide just outside xl and xr, and a top piece
	 * spanning both jambs. Each spans z from -depth - depthInside to depthOutside. The translation
	 * goes to the middle of that span and its length goes to quader; with depth 0.2, depthOutside
	 * 0.1 and depthInside 0, the middle is -0.05 and the length 0.3.
	 */
	public void makeWindowFrame(Windows win) {

		// A null colour leaves whatever material is already active on the GL state.
		if (win.color != null)
			material(win.color);
		if (win.texture != null) {
			texture(win.texture);
		}else
			disableTexture();

		push();
			translate(
					win.xl - win.boderLR / 2,
					(win.yl + win.yr) / 2,
					(-depth + win.depthOutside - win.depthInside) / 2);
			quader(win.boderLR, win.yr - win.yl, depth + win.depthOutside + win.depthInside);
		pull();

		push();		
			translate(
					win.xr + win.boderLR / 2,
					(win.yl + win.yr) / 2,
					(-depth + win.depthOutside - win.depthInside) / 2);
			quader(win.boderLR, win.yr - win.yl, depth + win.depthOutside + win.depthInside);
		pull();
		
		push();
			translate(
					(win.xl + win.xr) / 2,
					win.yr + win.borderUp / 2,
					(-depth + win.depthOutside - win.depthInside) / 2
					);
			quader(2*win.boderLR+win.xr-win.xl, win.borderUp, win.depthOutside + win.depthInside+depth);
		pull();
			
			// The sill's top sits at yl, and it reaches sillLR past each side of the opening and
			// sillOut and sillIn beyond the faces.
			if (win.sillColor != null)
				material(win.sillColor);
			if (win.sillTexture != null) {
				texture(win.sillTexture);
			}else
				disableTexture();
		push();
			translate((win.xl + win.xr) / 2, win.yl-win.sillHeight/2 ,
					(-depth + win.sillOut - win.sillIn) / 2);
			quader(2*win.sillLR + win.xr - win.xl, win.sillHeight, win.sillOut + win.sillIn+depth);
		pull();
	}

	/**
	 * Records the panes into a node marked transparent only for this addStaticNode call. This
	 * translate sets the x and y fields to 0 and keeps z and w.
	 */
	public void makeWindowPanes(float  xx, float yy, float zz) {
		int nnn = starter();
		translate(0, 0, z, w);
			makeWindowPanes();
		finisher();
		nodes.transparentNode = true;
		nodes.addStaticNode(gl, nnn,xx, 0, zz);
		nodes.transparentNode = false;
		
	}	
	public void makeWindowPanes() {
		Windows win = windows;
		while(win != null) {
			makeWindowPane(win);
			win = win.next;
		}
	}
	/**
	 * Only windows with a paneColor are drawn; culling is off so the alpha-blended quad at
	 * -depth/2 shows from both sides, and culling is switched back on afterwards.
	 */
	public void makeWindowPane(Windows win) {
		if (win.paneColor != null) {
			material(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE, win.paneColor);
			gl.glPolygonMode(GL.GL_FRONT_AND_BACK, GL.GL_FILL);
			gl.glDisable(GL.GL_CULL_FACE);
			if (win.paneTexture != null) {
				texture(win.paneTexture);
			}else
				disableTexture();
			material(win.paneColor);
		push();
			gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
			gl.glEnable( GL.GL_BLEND );
			gl.glBegin(GL.GL_QUADS);
				gl.glVertex3f(win.xl, win.yl, -depth/2);
				gl.glVertex3f(win.xl, win.yr, -depth/2);
				gl.glVertex3f(win.xr, win.yr, -depth/2);
				gl.glVertex3f(win.xr, win.yl, -depth/2);
			gl.glEnd();
		pull();
			gl.glDisable( GL.GL_BLEND );
			gl.glEnable(GL.GL_CULL_FACE);
		}
	}
	/**
	 * Walks the windows left to right, with runX holding the right edge of the last collidable
	 * window. Each collidable window gets a full-height wall box from runX to its xl, then its own
	 * boxes. For a half-width of 5 and one window from 1 to 2, this gives -5..1, the window, and
	 * 2..5. Windows not marked collide get no gap in the wall box.
	 */
	public void makeCollision() {
		windows = sortList(windows);
		Windows win = windows;
		float runX = -width;
		while(win != null) {
			if(win.collide) {
				makeCollision(runX, 0, win.xl, height);
				runX = makeCollision(win);
			}
			win = win.next;
		}
		makeCollision(runX, 0, width, height);
	}
	
	public void sortWindows() {
		Windows von1 = windows;
		Windows von2 = null;
		Windows nach1 = null;
		Windows nach2 = null;
		Windows to;
		while(von1 != null && von2 != null) {
			if(von1.xl>von2.xl) {
				to = von1;
				von1 = von1.next;				
			}else{
				to = von2;
				von2 = von2.next;
			}
			to.next = nach1;
			nach1 = to;
		}
	}
	// insertion sort of the list by ascending xl
	public Windows sortList(Windows win) {
		// Sorts the tail first, recursing once per node, then inserts the head before the first
		// node whose xl is not smaller; equal keys keep their order. For xl 3, 1, 2 the tail
		// becomes 1, 2 and 3 goes after 2.
		if(win==null || win.next==null)
			return win;
		Windows run = sortList(win.next);
		if(run.xl>=win.xl) {
			win.next = run;
			return win;
		}
		Windows start = run;
		while(run.next!=null && run.next.xl<win.xl)
			run = run.next;
		win.next = run.next;
		run.next = win;
		return start;
	}

	/**
	 * Registers the window's sill footprint twice: once with the height set to yl, below the
	 * opening, and once with the wall height and a depth of yr. It returns xr so the next wall box
	 * starts at the window's right edge.
	 */
	private float makeCollision(Windows win) {
	{
		float xx = (win.xr + win.xl) / 2+x;
		float zz = (-depth + win.sillOut - win.sillIn) / 2+z;
		float wid = win.xr - win.xl+2*win.sillLR;
		float dep = depth + win.sillOut + win.sillIn;
		nodes.setCollision(rotX(xx,zz), rotZ(xx,zz), wid, dep, w);
		nodes.setHeight(win.yl);
		nodes.setCollision(rotX(xx,zz), rotZ(xx,zz), wid, dep, w);
		nodes.setHeight(height);
		nodes.setDepth(win.yr);
		return win.xr;
	}
	}
	/**
	 * The box is centred on the segment's middle at half the wall depth, offset by the wall
	 * position and rotated by w. A yl of 0 skips setDepth.
	 */
	private void makeCollision(float xl, float yl, float xr, float yr) {
		nodes.setCollision(
				rotX((xr+xl) / 2 + x, -depth / 2 + z),
				rotZ((xr+xl) / 2 + x, -depth / 2 + z),
				xr - xl, depth,w);		
		nodes.setHeight(yr);
		if (yl > 0)
			nodes.setDepth(yl);
	}


	/**
	 * The parameters x and z shadow the fields, so this.x and this.z give the wall's position and
	 * x and z are added as a further offset. The door is sized to the window's opening and placed
	 * at its lower-left edge.
	 */
	public void setGate(Windows win,float x,float z) {
		float breite = win.xr-win.xl;
		float hoehe  = win.yr-win.yl;
		int doo = door(breite,hoehe,4,0.2f,
					win.doorFrame,win.doorFrameUpside,
					win.panels,
					"images/Hintergrund1.jpg",
					win.colorDoor,
					win.colorPanel);
		gate2(rotX(win.xl+this.x,-depth/2+this.z)+x,win.yl,
			  rotZ(win.xl+this.x,-depth/2+this.z)+z,
			0,
			breite,hoehe,	
			1,1,1,
			"",
			win.colorDoor,
			doo);
		doorTriggerNoCollision(rotX(win.xl+this.x,-depth/2+this.z)+x,rotZ(win.xl+this.x,-depth/2+this.z)+z,
				rotX((win.xl+win.xr)/2+this.x,-depth/2+this.z)+x,win.yl,rotZ((win.xl+win.xr)/2+this.x,-depth/2+this.z)+z,
				win.yl+1,win.yl,breite,40,-265-w,85,-180-w,30,-w);					
	}

	/**
	 * Passes the tessellated triangles straight to immediate-mode GL. error prints the message and
	 * throws, which leaves gluTessEndPolygon through the finally blocks above.
	 */
	class TessCallback extends GLUtesselatorCallbackAdapter {
		GL gl;
		GLU glu;

		public TessCallback(GL gl, GLU glu) {
			this.gl = gl;
			this.glu = glu;
		}

		public void begin(int type) {
			gl.glBegin(type);
		}

		public void end() {
			gl.glEnd();
		}

		public void vertex(Object data) {
			gl.glVertex3dv((double[]) data);
		}

		public void error(int errnum) {
			System.out.println("Tessellation Error: "
					+ glu.gluErrorString(errnum));
			throw new RuntimeException();
		}
	};

}
