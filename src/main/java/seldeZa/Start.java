/*
 * Opens an AWT frame holding a JOGL canvas, sizes it as a centered window or in full screen
 * according to a mode number, and drives a render loop through an Animator. The nested
 * QuaderRenderer is both the GL event listener and the keyboard and mouse listener. Input handlers
 * only record held keys and mouse state, and each display call turns them into player movement,
 * toggles and camera updates before the current level is drawn. Much state is kept in public
 * static fields (GL handles, camera, timing, editors, window size) that init, reshape and display
 * fill in. The constructor runs start, which attaches the renderer, shows the frame and starts the
 * animator last.
 */
package seldeZa;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.DisplayMode;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import net.java.games.jogl.Animator;
import net.java.games.jogl.GL;
import net.java.games.jogl.GLCanvas;
import net.java.games.jogl.GLCapabilities;
import net.java.games.jogl.GLDrawable;
import net.java.games.jogl.GLDrawableFactory;
import net.java.games.jogl.GLEventListener;
import net.java.games.jogl.GLU;
import net.java.games.jogl.util.GLUT;

/**
 * Diese Klasse ist die Hauptklasse des Programmstarts
 * hier wird der Ablauf des Programms eingeleitet.
 * 
 */
class Start {

	/**
	 * Konstruktor, der die Zahl des Bildschirmtyps übergeben bekommt und das
	 * Startlevel.
	 * 
	 * @param mode
	 *            Bildschirmtyp.
	 * @param startLevel
	 *            Startlevel.
	 */
	public Start(int mode, int startLevel) {
		// StartLevel is static and is read later by init when the first level is set up, so it
		// must be assigned before start creates and shows the canvas.
		Start.StartLevel = startLevel;
		start(mode);
	}

	/**
	 * Konstruktor, der die Zahl des Bildschirmtyps übergeben bekommt.
	 * 
	 * @param mode
	 *            Bildschirmtyp.
	 */
	public Start(int mode) {
		// Leaves StartLevel at whatever value it already holds, which is 0 unless it was set
		// earlier.
		start(mode);
	}

	/**
	 * Hier wird das grundgerüst des Programm Jogl World Theater festgelegt.
	 * 
	 * @param mode
	 *            Bildschirmtyp.
	 */
	private void start(int mode) {
		Frame f = new Frame("Jogl World Theater");

		// Create a component that we can use to do OpenGL rendering
		GLCapabilities caps = new GLCapabilities();
		GLDrawableFactory factory = GLDrawableFactory
				.getFactory();
		// Once started, the animator repeatedly calls display on this canvas. It is also handed to
		// the renderer so that Escape can stop it.
		final GLCanvas c = factory.createGLCanvas(caps);
		final Animator animator = new Animator(c);

		// Closing the window stops the render loop before exiting the VM.
		f.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				animator.stop();
				System.exit(0);
			}
		});

		System.err.println("CANVAS GL IS: " + c.getGL().getClass().getName());
		System.err.println("CANVAS GLU IS: " + c.getGLU().getClass().getName());

		// Modes 0 to 3 give centered windows. Modes 4 to 6 ask for full screen with a display
		// change to that resolution. Modes 7 and 8 take full screen at the current resolution. Any
		// other value leaves the frame at its default size.
		if (mode == 0) {
			f.setSize(640, 480);
			centerWindow(f);
		} else if (mode == 1) {
			f.setSize(800, 600);
			centerWindow(f);
		} else if (mode == 2) {
			f.setSize(1024, 768);
			centerWindow(f);
		} else if (mode == 3) {
			f.setSize(1280, 1024);
			centerWindow(f);
		} else if (mode == 4) {
			fullscreen(f, 640, 480);
		} else if (mode == 5) {
			fullscreen(f, 800, 600);
		} else if (mode == 6) {
			fullscreen(f, 1024, 768);
		} else if (mode == 7) {
			fullscreen(f);
		} else if (mode == 8) {
			fullscreen(f);
		}

		// The renderer is registered before the frame becomes visible, so it is in place for the
		// first init and reshape callbacks.
		QuaderRenderer qr = new QuaderRenderer(animator);
		c.addGLEventListener(qr);
		f.add(c);

		int CustomCursor = Cursor.MOVE_CURSOR;
		f.setCursor(new Cursor(CustomCursor));
		// Copies the mode recorded by centerWindow or by the one-argument fullscreen. After the
		// three-argument fullscreen the field keeps its null default.
		qr.currentDisplayMode = currentDisplayMode;
		f.setVisible(true);
		f.setEnabled(true);
		if (c.canCreateOffscreenDrawable()) {
			System.out.println("can    CreateOffscreenDrawable");
		} else {
			System.out.println("cannot CreateOffscreenDrawable");
		}
		// Started last, after the frame is visible, so display calls begin only once the canvas is
		// on screen.
		animator.start();
	}

	/**
	 * Set as a side effect of centerWindow and fullscreen(Frame), then passed on to the renderer
	 * by start.
	 */
	DisplayMode currentDisplayMode = null;

	/**
	 * Zentriert das Fenster auf dem Bildschirm.
	 * 
	 * @param f
	 *            Fenster
	 */
	public void centerWindow(Component f) {
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Clamping keeps both offsets below non-negative. A 1280x1024 window on a 1024x768 screen
		// is placed at (0,0) instead of at negative coordinates. A 640x480 window on a 1920x1080
		// screen lands at (640,300).
		if (windowSize.width > screen.width) {
			windowSize.width = screen.width;
		}
		if (windowSize.height > screen.height) {
			windowSize.height = screen.height;
		}
		// Shifting right by one halves the non-negative difference.
		f.setLocation((screen.width - windowSize.width) >> 1,
				(screen.height - windowSize.height) >> 1);
		GraphicsEnvironment env = GraphicsEnvironment
				.getLocalGraphicsEnvironment();
		GraphicsDevice dev = env.getDefaultScreenDevice();
		DisplayMode dpm = dev.getDisplayMode();
		// Records the current display mode for start to hand to the renderer. The log line that
		// follows is only diagnostic.
		currentDisplayMode = dpm;
		System.err.println("XYZ: " + "depth=" + dpm.getBitDepth() + ", "
				+ "width = " + dpm.getWidth() + ", " + "height = "
				+ dpm.getHeight() + ", " + "refreshrate = "
				+ dpm.getRefreshRate());
	}

	/**
	 * Set only by the three-argument fullscreen and read by runExit to release full screen on
	 * exit.
	 */
	static GraphicsDevice device = null;
	/**
	 * The display mode that was in effect before the resolution change. runExit only checks that
	 * it is non-null and prints its size.
	 */
	static DisplayMode oldDPM = null;

	/**
	 * Tries exclusive full screen at width x height with the current bit depth and refresh rate.
	 * The previous mode is kept in oldDPM so runExit can leave full screen. Any exception is
	 * swallowed, and the frame then falls back to a decorated, resizable window of that size.
	 */
	public void fullscreen(Frame f, int width, int height) {
		GraphicsEnvironment env = GraphicsEnvironment
				.getLocalGraphicsEnvironment();
		device = env.getDefaultScreenDevice();
		oldDPM = device.getDisplayMode();

		f.setSize(new Dimension(width, height));
		f.validate();

		boolean b = device.isFullScreenSupported();

		// Decoration is chosen before the frame becomes displayable. The frame is undecorated and
		// fixed-size only when exclusive full screen is supported.
		f.setUndecorated(b);
		f.setResizable(!b);

		// Keeps the bit depth and refresh rate of the current mode, so only the resolution
		// changes.
		DisplayMode newDpm = new DisplayMode(width, height,
				oldDPM.getBitDepth(), oldDPM.getRefreshRate());

		if (b) {
			try {
				device.setFullScreenWindow(f);
				System.err.println("setFullScreen: " + width + "x" + height);
				if (device.isDisplayChangeSupported()) {
					device.setDisplayMode(newDpm);
					System.err.println("set DisplayMode: " + width + "x"
							+ height);
				} else {
					// When display changes are not supported, the exclusive window is released
					// again. The method still returns, leaving the frame undecorated and sized
					// width x height.
					device.setFullScreenWindow(null);
				}
				f.validate();
				return;
			} catch (Exception e) {
				// Full screen made the frame displayable; leaving it and disposing the frame lets
				// the fallback below change its decoration again.
				device.setFullScreenWindow(null);
				f.dispose();
			}
		}

		// Reached when full screen is unsupported or threw. Gives a normal decorated, resizable
		// window of the requested size and shows it at once.
		f.setUndecorated(false);
		f.setResizable(true);

		f.setSize(new Dimension(width, height));
		f.setVisible(true);
	}

	/**
	 * Schaltet den Computer in den Vollbildschirmmodus
	 * 
	 * @param f
	 *            Frame des Fensters
	 */
	public void fullscreen(Frame f) {
		// Decoration is set first, before setFullScreenWindow makes the frame displayable.
		f.setUndecorated(true);
		f.setResizable(false);
		GraphicsEnvironment env = GraphicsEnvironment
				.getLocalGraphicsEnvironment();
		GraphicsDevice dev = env.getDefaultScreenDevice();
		DisplayMode dpm = dev.getDisplayMode();
		// This variant records currentDisplayMode but leaves the static device and oldDPM
		// untouched. runExit's full-screen release depends on those two fields.
		currentDisplayMode = dpm;
		System.err.println("XYZ: " + "depth=" + dpm.getBitDepth() + ", "
				+ "width = " + dpm.getWidth() + ", " + "height = "
				+ dpm.getHeight() + ", " + "refreshrate = "
				+ dpm.getRefreshRate() + ", " + "isFullScreenSupported() = "
				+ dev.isFullScreenSupported());

		if (dev.isFullScreenSupported()) {
			dev.setFullScreenWindow(f);
			if (dev.isDisplayChangeSupported()) {
				// Sets the mode that is already current, so the resolution stays the same.
				dev.setDisplayMode(dpm);
			}
		} else {
			// Without exclusive mode, the frame is stretched to the screen size and then placed at
			// the origin below.
			f.setSize(Toolkit.getDefaultToolkit().getScreenSize());
		}
		f.setLocation(0, 0);
		f.validate();
	}

	/**
	 * die Klasse QuaderRenderer implementiert alle GLEventListener und
	 * Listeners und Renderte nicht nur einen Quader, sondern eine... 3-D...
	 * Jogl Umgebung.
	 * 
	 */
	public static class QuaderRenderer implements GLEventListener,
			MouseListener, MouseMotionListener, MouseWheelListener, KeyListener {

		/**
		 * animator
		 */
		Animator animator;

		/**
		 * Konstruktor.
		 * 
		 * @param animator
		 *            Animator
		 */
		QuaderRenderer(Animator animator) {
			// The animator is kept so that runExit can stop the render loop.
			this.animator = animator;
		}

		/**
		 * gibt den Vollbildmodus frei und beendet das Programm
		 */
		private void runExit() {
			// runExit is reached from keyHandling inside display, which runs on the animator's
			// thread. Stop and exit run on a new thread because Animator.stop waits for the
			// animation thread to end, and the render thread must not wait on itself.
			new Thread(new Runnable() {
				public void run() {
					animator.stop();
					// Full screen is released only after the sized fullscreen variant has run and
					// recorded device and oldDPM.
					if (device != null && oldDPM != null) {
						device.setFullScreenWindow(null);
						System.err.println("Exit Fullscreen mode "
								+ oldDPM.getWidth() + "x" + oldDPM.getHeight());
					}
					System.exit(0);
				}
			}).start();
		}

		/** zeigt die Aktuelle Display Mode an. */
		DisplayMode currentDisplayMode = null;

		/**
		 * Free-camera offset and rotation. They are used only when firstPersonView is 0 and are
		 * changed by mouse drags in that view.
		 */
		public float view_rotx = 15.0F, view_roty = 0.0F, view_rotz = 0.0F,
				coor_x = 0.0F, coor_y = -100.0F, coor_z = -300.0F;
		/**
		 * World-space eye position, recomputed every frame in display for the active view.
		 */
		public static float viewpoint_x = 0.0F, viewpoint_y = 0.0F,
				viewpoint_z = 0.0F;
		/**
		 * Smoothed camera point and angles that follow the player in views 1 and 2. View 3 uses
		 * only the position.
		 */
		public static float camera_x = 0.0F, camera_y = -100.0F,
				camera_z = -300.0F, camera_wx = 0.0F, camera_wy = 0.0F;
		/**
		 * Extra camera rotation added to the player-following angles. It is changed by right drags
		 * while changeView is set.
		 */
		public static float ThirsPersonCamera_wx = 0.0F,
				ThirsPersonCamera_wy = 0.0F;
		public static int numberOfBlocks = 0, outputPlayer = 0;
		public static int framecountAll = 0;
		/**
		 * Printed in the information line but not assigned in this class.
		 */
		public static int query1, query2, query3;
		/**
		 * Codes of the currently held keys, filled from index 0 up to VK_index. Slots past
		 * VK_index stay 0, and insertSymbol and removeSymbol rely on that.
		 */
		int[] VK_Symbols = new int[10];
		/**
		 * Index of the last held key; -1 means no key is held.
		 */
		int VK_index = -1;
		/**
		 * keyPressed sets 2, keyHandling consumes it back to 0 with one setJumpOnce call, and
		 * keyReleased sets 1.
		 */
		int VK_Space = 0;// wenn 0 Aufhören, 1 wird losgelassen, 2 wird gedrückt
		/**
		 * Animation angle in degrees. display advances it by 30 per second and passes it to the
		 * level.
		 */
		public float angle = 0.0f;
		/**
		 * Last mouse position. It is updated on press and on every drag, so each drag event works
		 * on its own delta.
		 */
		public int prevMouseX, prevMouseY;
		public boolean mouseRButtonDown = false;
		public boolean mouseLButtonDown = false;

		public GLDrawable drawable;
		LevelContainer levels;

		public int displayListStart = 0;
		public int displayListEnd = 0;

		long startTime;

		/**
		 * gets called to initialize OpenGL (again)
		 */
		public void init(GLDrawable drawable) {
			// Each call refreshes the static gl, glu and glut handles that the rest of the program
			// uses for drawing.
			this.drawable = drawable;

			gl = drawable.getGL();
			glu = drawable.getGLU();
			glut = new GLUT();

			drawable.addKeyListener(this);
			drawable.addMouseListener(this);
			drawable.addMouseMotionListener(this);
			drawable.addMouseWheelListener(this);

			// Loads the level chosen by the static StartLevel. setLevel returns the level number,
			// which is kept in LEVEL.
			levels = new LevelContainer();
			LEVEL = levels.setLevel(this, StartLevel);

			// The three clocks start together, so the first display computes a deltaTime near
			// zero.
			startTime = System.currentTimeMillis();
			currentStartTime = startTime;
			zeitStart = startTime;

			float[] fogColor = { 0.5f, 0.5f, 0.5f, 1.0f };
			// Fog parameters are prepared here, but GL_FOG itself is enabled only by the F key.
			// The density 0.0004 matches the starting fogDensity.
			gl.glFogi(gl.GL_FOG_MODE, gl.GL_EXP);
			gl.glFogfv(gl.GL_FOG_COLOR, fogColor);
			gl.glFogf(gl.GL_FOG_DENSITY, 0.0004f);
			gl.glHint(gl.GL_FOG_HINT, gl.GL_DONT_CARE);
			// display overwrites this with a 0.3 gray at the start of every frame.
			gl.glClearColor(0.5f, 0.5f, 0.5f, 1.0f);
		}

		boolean[] lights = new boolean[8];
		int lightsNLast = -1;
		/**
		 * Chooses what plus and minus adjust: 0 is fog density, 1 is the slow-motion factor, 2 is
		 * the level-of-detail distance. F, T and J set it.
		 */
		int lastConfigure = 0;

		/**
		 * Cycled through 0, 1 and 2 by the U key.
		 */
		static int OcclusionCullingKind = 0;
		static boolean fogIsOn = false;
		static boolean slowMotionIsOn = false;
		static boolean LodIsOn = false;
		private float fogDensity = 0.0004f; // Aktuelle Nebeldichte
		/**
		 * Kept between 0.04 and 10 by minus and plus. It multiplies deltaTime only while
		 * slowMotionIsOn is set.
		 */
		private float slowMotionIntensity = 1.0f; // Aktuelle Zeitdilatation
		/**
		 * Kept between 1 and 99 by minus and plus.
		 */
		static int LodDepth = 10;

		/**
		 * Code of the last key handled by keyHandling, or -1 after a frame with no held keys.
		 * One-shot keys do nothing while they equal it.
		 */
		private int lastKey = -1;

		/** ocularSelect Ansichten */
		int firstPersonView = 2;

		/**
		 * Current level number as returned by the LevelContainer.
		 */
		int LEVEL = 0;

		/**
		 * Schaltet das Licht an oder aus.
		 * 
		 * @param glLight
		 *            Licht Parameter
		 * @return false or true
		 */
		public boolean lightOnOff(int glLight) {
			// Reads the state back from GL, so the toggle is correct even if the light was changed
			// elsewhere, for example by the 8 key.
			if (gl.glIsEnabled(glLight)) {
				gl.glDisable(glLight);
			} else {
				gl.glEnable(glLight);
			}
			return gl.glIsEnabled(glLight);
		}

		/**
		 * Schaltet das Licht an (wenn es aus war) oder aus (wenn es an war).
		 * 
		 * @param light
		 *            Light
		 * @param glLight
		 *            Licht Parameter
		 * @return false or true
		 */
		public boolean lightOnOff(boolean light, int glLight) {
			// Toggles from the caller's flag instead of the GL state. false enables, true
			// disables, and the negated flag is returned for the caller to store.
			if (light == false) {
				gl.glEnable(glLight);
			} else {
				gl.glDisable(glLight);
			}
			return !light;
		}

		/**
		 * light0 is tracked through the flag-based overload. light1 to light7 take the state read
		 * back from GL by the other overload.
		 */
		boolean light0 = false;
		boolean light1 = false;
		boolean light2 = false;
		boolean light3 = false;
		boolean light4 = false;
		boolean light5 = false;
		boolean light6 = false;
		boolean light7 = false;

		Player player;
		int[] v = new int[1];

		/**
		 * Fangt die Tasten ab und handelt bestimmte Hotkeys die gedrückt werden
		 * ab.
		 * 
		 * @param drawable
		 *            drawable
		 * @param deltaTime
		 *            DeltaTime
		 */
		public void keyHandling(GLDrawable drawable, float deltaTime) {

			// A fresh space press gives exactly one setJumpOnce call. While space stays held,
			// setJump is also reached in the loop below on each frame.
			if (VK_Space == 2) {
				VK_Space = 0;
				player.setJumpOnce();
			}

			if (VK_index >= 0) {

				// Runs once per frame over all held keys. Movement keys act on every frame, scaled
				// by deltaTime, so their effect per second does not depend on frame rate.
				for (int i = 0; i <= VK_index; i++) {
					int VK_Symbol = VK_Symbols[i];

					switch (VK_Symbol) { // case Entspricht den Virtual Keys
					case KeyEvent.VK_UP:
					case KeyEvent.VK_W:
						player.setW(deltaTime);
						break;
					case KeyEvent.VK_ESCAPE:
						runExit();
						break;
					case KeyEvent.VK_LEFT:
					case KeyEvent.VK_A:
						player.setA(deltaTime);
						break;

					case KeyEvent.VK_RIGHT:
					case KeyEvent.VK_D:
						player.setD(deltaTime);
						break;
					case KeyEvent.VK_DOWN:
					case KeyEvent.VK_S:
						player.setS(deltaTime);
						break;
					case KeyEvent.VK_CONTROL:

						player.setCtrl(deltaTime);
						break;
					case KeyEvent.VK_Q:

						player.setQ(deltaTime);
						break;
					case KeyEvent.VK_E:
						player.setE(deltaTime);
						break;

					case KeyEvent.VK_CAPS_LOCK:
						player.deaccelerate(deltaTime / 10.0F);
						break;
					case KeyEvent.VK_SHIFT:
						player.deaccelerate(deltaTime / 4.0F);
						break;
					case KeyEvent.VK_C:
						// The pattern for one-shot keys: skip if this key was the last one
						// handled, then remove it from the held set so the next frame does not
						// repeat it. A new keyPressed inserts it again.
						if (KeyEvent.VK_C == lastKey)
							break;
						removeSymbol(KeyEvent.VK_C);

						player.setC(deltaTime);
						break;

					case KeyEvent.VK_SPACE:
						player.setJump();
						break;
					case KeyEvent.VK_M:
						if (KeyEvent.VK_M == lastKey)
							break;
						removeSymbol(KeyEvent.VK_M);
						// Cycles the view through 0 (mouse-driven free view), 1 (first person), 2
						// (third person) and 3 (overhead), then back to 0.
						firstPersonView = (firstPersonView + 1) % 4;

						break;
					case KeyEvent.VK_B:
						if (KeyEvent.VK_B == lastKey)
							break;
						removeSymbol(KeyEvent.VK_B);
						toggle_B = !toggle_B;
						break;
					case KeyEvent.VK_F:
						if (KeyEvent.VK_F == lastKey)
							break;
						removeSymbol(KeyEvent.VK_F);
						// The flag-based toggle switches GL_FOG, and plus and minus then adjust
						// fog density.
						fogIsOn = lightOnOff(fogIsOn, gl.GL_FOG);
						lastConfigure = 0; // Fog
						break;
					case KeyEvent.VK_T:
						if (KeyEvent.VK_T == lastKey)
							break;
						removeSymbol(KeyEvent.VK_T);
						slowMotionIsOn = !slowMotionIsOn;
						lastConfigure = 1; // Zeitdilatation

						break;
					case KeyEvent.VK_J:
						if (KeyEvent.VK_J == lastKey)
							break;
						removeSymbol(KeyEvent.VK_J);
						LodIsOn = !LodIsOn;
						lastConfigure = 2; // LevelOfDetail
						if (LodIsOn) {
							System.out
									.println("Replace distant objects is on! Distant = "
											+ LodDepth);
						} else {
							System.out.println("Replace distant objects is off!");
						}
						break;
					case KeyEvent.VK_U:
						if (KeyEvent.VK_U == lastKey)
							break;
						removeSymbol(KeyEvent.VK_U);
						OcclusionCullingKind = (OcclusionCullingKind + 1) % 3; // Occlusion
																				// Culling
						if (OcclusionCullingKind == 0) {
							System.out.println("Occlusion Culling is off!");
						} else if (OcclusionCullingKind == 1) {
							System.out
									.println("Occlusion Culling draws full sector!");
						} else {
							System.out
									.println("Occlusion Culling draws only visible blocks!");
						}

						break;

					case KeyEvent.VK_MINUS:
						// Nebeldichte
						if (lastConfigure == 0) {
							fogDensity = fogDensity / 1.05f;
						} else if (lastConfigure == 1) {// Zeitdilatation
							slowMotionIntensity /= 1.05f;
							if (slowMotionIntensity < 0.04f)
								slowMotionIntensity = 0.04f;
						} else if (LodIsOn && lastConfigure == 2) {// LOD
							removeSymbol(KeyEvent.VK_MINUS);
							LodDepth--;
							if (LodDepth <= 0)
								LodDepth = 1;
							System.out
									.println("Replace distant objects is on! Distant = "
											+ LodDepth);
						}

						// Fog density is sent to GL again whichever setting was adjusted.
						gl.glFogf(gl.GL_FOG_DENSITY, fogDensity);
						break;
					case KeyEvent.VK_0:
						if (KeyEvent.VK_0 == lastKey)
							break;
						removeSymbol(KeyEvent.VK_0);
						light0 = lightOnOff(light0, gl.GL_LIGHT0);
						break;

					case KeyEvent.VK_1:
						if (KeyEvent.VK_1 == lastKey)
							break;
						removeSymbol(KeyEvent.VK_1);
						light1 = lightOnOff(gl.GL_LIGHT1);
						break;
					case KeyEvent.VK_2:
						if (KeyEvent.VK_2 == lastKey)
							break;
						removeSymbol(KeyEvent.VK_2);
						light2 = lightOnOff(gl.GL_LIGHT2);
						break;
					case KeyEvent.VK_3:
						if (KeyEvent.VK_3 == lastKey)
							break;
						removeSymbol(KeyEvent.VK_3);
						light3 = lightOnOff(gl.GL_LIGHT3);
						break;
					case KeyEvent.VK_4:
						if (KeyEvent.VK_4 == lastKey)
							break;
						removeSymbol(KeyEvent.VK_4);
						light4 = lightOnOff(gl.GL_LIGHT4);
						break;
					case KeyEvent.VK_5:
						if (KeyEvent.VK_5 == lastKey)
							break;
						removeSymbol(KeyEvent.VK_5);
						light5 = lightOnOff(gl.GL_LIGHT5);
						break;
					case KeyEvent.VK_6:
						if (KeyEvent.VK_6 == lastKey)
							break;
						removeSymbol(KeyEvent.VK_6);
						light6 = lightOnOff(gl.GL_LIGHT6);
						break;
					case KeyEvent.VK_7:
						if (KeyEvent.VK_7 == lastKey)
							break;
						removeSymbol(KeyEvent.VK_7);
						light7 = lightOnOff(gl.GL_LIGHT7);
						break;
					case KeyEvent.VK_8:
						if (KeyEvent.VK_8 == lastKey)
							break;
						removeSymbol(KeyEvent.VK_8);
						// Enables all eight lights without touching the light flags.
						gl.glEnable(gl.GL_LIGHT0);
						gl.glEnable(gl.GL_LIGHT1);
						gl.glEnable(gl.GL_LIGHT2);
						gl.glEnable(gl.GL_LIGHT3);
						gl.glEnable(gl.GL_LIGHT4);
						gl.glEnable(gl.GL_LIGHT5);
						gl.glEnable(gl.GL_LIGHT6);
						gl.glEnable(gl.GL_LIGHT7);
						break;
					case KeyEvent.VK_PLUS:
						if (lastConfigure == 0) {// Nebeldichte
							fogDensity = fogDensity * 1.05f;
						} else if (lastConfigure == 1) {// Zeitdilatation
							slowMotionIntensity *= 1.05f;
							// For example, 9.8 times 1.05 is 10.29, which is clamped to 10.
							if (slowMotionIntensity > 10.0f
									)
								slowMotionIntensity = 10.0f;
						} else if (LodIsOn && lastConfigure == 2) {// LOD
							removeSymbol(KeyEvent.VK_PLUS);
							LodDepth++;
							// For example, LodDepth 99 becomes 100 and is clamped back to 99.
							if (LodDepth >= 100)
								LodDepth = 99;
							System.out
									.println("Replace distant objects is on! Distant = "
											+ LodDepth);
						}
						gl.glFogf(gl.GL_FOG_DENSITY, fogDensity);
						break;

					case KeyEvent.VK_I:
						if (KeyEvent.VK_I == lastKey)
							break;
						removeSymbol(KeyEvent.VK_I);
						informationOutput = !informationOutput;
						// The first report comes one second after switching on; display then
						// pushes each later one ten seconds further.
						nextMeasuredTime = System.currentTimeMillis() + 1000;
						break;
					case KeyEvent.VK_F8:
						// F8 has no lastKey check, but removing the key still limits it to one
						// action per press.
						removeSymbol(KeyEvent.VK_F8);
						if (meshEditor == null) {
							meshEditor = new MeshEditor();
						} else {
							meshEditor.setVisible(true);
						}
						break;
					case KeyEvent.VK_Z:
						if (KeyEvent.VK_Z == lastKey)
							break;
						removeSymbol(KeyEvent.VK_Z);
						changeView = !changeView;
						break;
					case KeyEvent.VK_F10:
						if (KeyEvent.VK_F10 == lastKey)
							break;
						removeSymbol(KeyEvent.VK_F10);
						// The first F10 builds the world editor with the shared GL. Later presses
						// show it again, together with each side window whose toggle button is
						// selected.
						if (con == null) {
							con = new WorldEditor(gl);
						} else {
							if (con.fensterOben != null
									&& con.jToggleButtonOben.isSelected()) {
								con.fensterOben.setVisible(true);
							}
							if (con.fensterVorne != null
									&& con.jToggleButtonVorne.isSelected()) {
								con.fensterVorne.setVisible(true);
							}
							if (con.fensterRechts != null
									&& con.jToggleButtonRechts.isSelected()) {
								con.fensterRechts.setVisible(true);
							}
							con.setVisible(true);

						}
						break;
					case KeyEvent.VK_ENTER:
						if (KeyEvent.VK_ENTER == lastKey)
							break;
						removeSymbol(KeyEvent.VK_ENTER);
						// Sets the static TABtabbed flag before passing Enter to the player.
						TABtabbed = true;
						player.setEnter(deltaTime);
						break;
					case KeyEvent.VK_L:
						if (KeyEvent.VK_L == lastKey)
							break;
						removeSymbol(KeyEvent.VK_L);
						// Failures while stopping MIDI are ignored, so the level switch still
						// happens.
						try {
							if (soundmidi != null)
								soundmidi.stopMidi();
						} catch (Exception e) {

						}
						LEVEL = levels.nextLevel(this);
						// Resets the frame clock so the time spent loading the next level is not
						// fed into the next deltaTime.
						zeitStart = System.currentTimeMillis();
						break;
					case KeyEvent.VK_9:
						// The 9 key is not removed from the held set, so the MIDI stop repeats on
						// every frame while the key is held.
						try {
							if (soundmidi != null)
								soundmidi.stopMidi();
						} catch (Exception e) {
						}
						break;
					}
					// Updated after every handled key, so with several keys held only the last one
					// processed counts as lastKey.
					lastKey = VK_Symbol;
				}
			} else {
				lastKey = -1;
			}
		}

		float ThirdPersonX = 0.0F, ThirdPersonY = 0.0F, ThirdPersonZ = 0.0F;
		boolean bufferFront = false;
		/**
		 * Time at which the next frame-rate line is printed while informationOutput is on.
		 */
		long nextMeasuredTime = System.currentTimeMillis() + 1000;
		int framecount = 0;

		public static boolean informationOutput() {
			return informationOutput;
		}

		static boolean informationOutput = false;

		/**
		 * The result lies in [0, 360) as long as first + second is at least -360. For example, 350
		 * + 20 gives 730 % 360 = 10, and -30 + 10 gives 340.
		 */
		float addDegree(float first, float second) {
			return (first + second + 360) % 360;
		}

		/**
		 * Methode, die das Display rendert.
		 * 
		 * @param drawable
		 *            GLDrawable
		 */
		public void display(GLDrawable drawable) {
			// currentTime counts seconds since currentStartTime. deltaTime is the wall time since
			// the previous frame, scaled while slow motion is on. Frames 16 ms apart give 0.016,
			// or 0.008 with an intensity of 0.5.
			currentTime = (System.currentTimeMillis() - currentStartTime) / 1000.0f;

			long time = System.currentTimeMillis();
			float deltaTime = (time - zeitStart) / 1000.0f;

			if (slowMotionIsOn) {
				deltaTime *= slowMotionIntensity;
			}
			// zeitStart is static and is also reset by init and by the L key.
			zeitStart = time;

			angle += deltaTime * 30.0f;
			// Wraps the angle at 3,600,000 degrees, which is a multiple of 360, so the value stays
			// bounded without a visible jump.
			angle = angle % (3600.0f * 1000.0f);

			framecountAll++;
			if (informationOutput) {

				framecount++;

				// After the first report, frames are counted over ten-second windows, so
				// framecount / 10 is the average rate. For example, 600 frames print 60.0 f/s.
				if (nextMeasuredTime <= System.currentTimeMillis()) {
					nextMeasuredTime += 10 * 1000; // zehn Sekunden später
					System.out.println(framecount / 10.0f + " f/s, "
							+ numberOfBlocks + " bs" + ",q=" + query1 + ","
							+ query2 + "," + query3 + ", ("
							+ player.loc.get1() + ","
							+ player.loc.get2() + ","
							+ player.loc.get3() + ")");
					framecount = 0;
				}
			}

			// Input is applied before the camera, so this frame already shows the updated player
			// state.
			keyHandling(drawable, deltaTime);// Tastaturbehandlung

			// Mesh points handed over in bonesMeshOfPlayerStrings are applied once and then
			// cleared, so a single frame consumes them.
			if (bonesMeshOfPlayer != null && bonesMeshOfPlayerStrings != null) {
				bonesMeshOfPlayer.make(bonesMeshOfPlayerStrings);
			}

			bonesMeshOfPlayerStrings = null;

			gl.glClearColor(0.3f, 0.3f, 0.3f, 0.3f);
			gl.glClear(gl.GL_COLOR_BUFFER_BIT | gl.GL_DEPTH_BUFFER_BIT); // alles
																	// löschen
			gl.glDrawBuffer(GL.GL_BACK);
			// The camera transform is pushed here and popped after the level is drawn, leaving the
			// modelview matrix as reshape set it for the next frame.
			gl.glMatrixMode(gl.GL_MODELVIEW); // verhält sich wie Save/Restore
			gl.glPushMatrix();

			if (firstPersonView == 1) {
				// First Person View
				float lerp = deltaTime * 2.5f;
				// Moves the camera by a fraction 2.5 * deltaTime of the remaining gap to the
				// player. At 60 frames per second that is about 4 percent per frame. This view
				// does not cap the fraction.
				camera_x += (player.loc.x() - camera_x) * lerp;
				camera_y += (player.loc.y() - camera_y) * lerp;
				camera_z += (player.loc.z() - camera_z) * lerp;
				camera_wx += (player.wx - camera_wx) * lerp;
				camera_wy += (player.rot.get() - camera_wy) * lerp;

				// The eye sits 50 units above the camera point, which is why viewpoint_y adds 50
				// below.
				JoglWrapper.translate(0.0f, -50.0f, 0.0f);
				JoglWrapper.rotate(camera_wx + ThirsPersonCamera_wx, 1.0F, 0.0F,
						0.0F);
				JoglWrapper.rotate(camera_wy + ThirsPersonCamera_wy, 0.0F, 1.0F,
						0.0F);
				JoglWrapper.translate(-camera_x, -camera_y, -camera_z);
				// The player model is hidden, because the eye is at the player.
				player.setVisible(false);

				viewpoint_x = camera_x;
				viewpoint_y = camera_y - -50.0f;
				viewpoint_z = camera_z;
			} else if (firstPersonView == 2) {
				// Third Person View
				JoglWrapper.translate(ThirdPersonX, ThirdPersonY - 50.0f,
						ThirdPersonZ - 150.0F);
				JoglWrapper.rotate(camera_wx + ThirsPersonCamera_wx, 1.0F, 0.0F,
						0.0F);
				JoglWrapper.rotate(camera_wy + ThirsPersonCamera_wy, 0.0F, 1.0F,
						0.0F);

				JoglWrapper.translate(-camera_x, -camera_y, -camera_z);
				player.setVisible(true);

				// The eye position is derived before the smoothing step, from the same camera
				// values used for this frame's transform. The offset (ThirdPersonX, ThirdPersonY -
				// 50, ThirdPersonZ - 150) is turned by the camera angles and combined with the
				// camera point.
				float s = JoglWrapper.SIN(camera_wy + ThirsPersonCamera_wy);
				float c = JoglWrapper.COS(camera_wy + ThirsPersonCamera_wy);
				viewpoint_x = camera_x + (ThirdPersonX * c + (ThirdPersonZ - 150.0F)
						* s);
				viewpoint_y = camera_y
						- (ThirdPersonY - 50.0f)
						* JoglWrapper.COS(camera_wx + ThirsPersonCamera_wx)
						- (ThirdPersonZ - 150.0F)
						* JoglWrapper.SIN(camera_wx + ThirsPersonCamera_wx);
				viewpoint_z = camera_z
						- (-ThirdPersonX * s + (ThirdPersonZ - 150.0F) * c);

				float lerp = deltaTime * 2.5f;
				// The fraction is doubled and capped at 1, so a long frame snaps to the player
				// instead of overshooting. deltaTime 0.1 gives 0.5, and deltaTime 0.3 gives 1.
				lerp = Math.min(lerp * 2, 1.0f);
				camera_x += (player.loc.x() - camera_x) * lerp;
				camera_y += (player.loc.y() - camera_y) * lerp;
				camera_z += (player.loc.z() - camera_z) * lerp;
				camera_wx += (player.wx - camera_wx) * lerp;
				camera_wy += (player.rot.get() - camera_wy) * lerp;
			} else if (firstPersonView == 0) {

				float s = JoglWrapper.SIN(view_roty);
				float c = JoglWrapper.COS(view_roty);

				JoglWrapper.translate(coor_x, coor_y, coor_z);
				JoglWrapper.rotate(view_rotx, 1.0F, 0.0F, 0.0F);
				JoglWrapper.rotate(view_roty, 0.0F, 1.0F, 0.0F);
				player.setVisible(true);
				// The cached sines and cosines feed x, y and z below. cosz and sinz keep their
				// defaults of 1 and 0.
				cosy = c;
				siny = s;
				cosx = JoglWrapper.COS(view_rotx);
				sinx = JoglWrapper.SIN(view_rotx);
				// viewpoint comes from turning the coor offset by the view angles, with x and z
				// negated.
				viewpoint_x = -x(coor_x, coor_y, coor_z);
				viewpoint_y = y(coor_x, coor_y, coor_z);
				viewpoint_z = -z(coor_x, coor_y, coor_z);
			} else {
				// Jetcopterperspektive
				float lerp = deltaTime * 2.5f;
				camera_x += (player.loc.x() - camera_x) * lerp;
				camera_y += (player.loc.y() - camera_y) * lerp;
				camera_z += (player.loc.z() - camera_z) * lerp;
				// The eye snaps to a 400-unit grid offset by 200, at height 250. Integer division
				// truncates toward zero, so camera_x 650 gives 200 and -650 gives -600.
				lookFrom[0] = (((int)camera_x)/400)*400-200;
				lookFrom[1] = 250;
				lookFrom[2] = (((int)camera_z)/400)*400-200;
				
				glu.gluLookAt(lookFrom[0], lookFrom[1], lookFrom[2], camera_x,
						camera_y, camera_z, 0.0, 1.0f, 0.0f);
			}

			// The level draws itself under the camera transform set up above.
			levels.displayLevel(this, deltaTime, angle);
			gl.glPopMatrix();
		}

		float[] lookFrom = { 0.0f, 250.0f, 0.0f };

		float cosx = 1, sinx = 0;
		float cosy = 1, siny = 0;
		float cosz = 1, sinz = 0;

		float x(float x, float y, float z) {
			// With the z angle at 0 this reduces to x * cosy - z * siny.
			return x * (cosz * cosy) + y * sinz * cosy - z * siny;
		}

		float y(float x, float y, float z) {
			return x * (-sinz * cosx + cosz * siny * sinx) + y
					* (cosz * cosx + sinz * siny * sinx) + z * cosy * sinx;
		}

		float z(float x, float y, float z) {
			return x * (cosz * siny * cosx + sinz * sinx) - y
					* (cosz * sinx - sinz * siny * cosx) + z * cosy * cosx;
		}

		int dimCount = 0;

		/**
		 * Wird nicht verwendet.
		 */
		public void displayChanged(GLDrawable arg0, boolean arg1, boolean arg2) {
		}

		/**
		 * A shared one-element buffer for the getters below. Each getter returns its value before
		 * the next query overwrites the buffer.
		 */
		private static int[] intResult = new int[1];

		int getInteger(int type) {
			gl.glGetIntegerv(type, intResult);
			return intResult[0];
		}

		boolean getBoolean(int type) {
			// Any non-zero integer from GL counts as true.
			gl.glGetIntegerv(type, intResult);
			if (intResult[0] != 0) {
				return true;
			}
			return false;
		}

		String getBooleanString(int type) {
			gl.glGetIntegerv(type, intResult);
			return intResult[0] != 0 ? "yes" : "no";
		}

		/**
		 * Shows the information about the format of OpenGL and sets up the
		 * projection.
		 * 
		 * @param arg0
		 * @param x
		 *            x
		 * @param y
		 *            y
		 * @param width
		 *            lenght of width
		 * @param height
		 *            lenght of height
		 */
		public void reshape(GLDrawable arg0, int x, int y, int width, int height) {
			// The aspect ratio height / width; 800x600 gives 0.75. It sets the frustum's vertical
			// half-extent.
			float h = (float) height / (float) width;

			// The lines down to the matrix setup are only diagnostic output.
			System.err.println("GL_VENDOR: " + gl.glGetString(gl.GL_VENDOR));
			System.err.println("GL_RENDERER: "
					+ gl.glGetString(gl.GL_RENDERER));
			System.err.println("GL_VERSION: " + gl.glGetString(gl.GL_VERSION));
			System.err.println("GLU_VERSION: "
					+ glu.gluGetString(glu.GLU_VERSION));
			System.err.println();

			System.err.println("GL_DEPTH_BITS: " + getInteger(gl.GL_DEPTH_BITS));
			System.err.println("GL_STENCIL_BITS: "
					+ getInteger(gl.GL_STENCIL_BITS));
			System.err.println("GL_DOUBLE_BUFFER: "
					+ getBooleanString(gl.GL_DOUBLEBUFFER));
			System.err.println("GL_STEREO: " + getBooleanString(gl.GL_STEREO));
			System.err.println("# GL_AUX_BUFFERS: "
					+ getInteger(gl.GL_AUX_BUFFERS));
			System.err.println("# GL_ACCUM: "
					+ getInteger(gl.GL_ACCUM_RED_BITS));
			System.err.println("glLoadTransposeMatrixfARB() supported: "
					+ gl.isFunctionAvailable("glLoadTransposeMatrixfARB"));
			System.err.println("INIT GL IS: " + gl.getClass().getName());
			System.err.println("# GL_MAX_TEXTURE_UNITS: "
					+ getInteger(gl.GL_MAX_TEXTURE_UNITS));
			System.err.println("# GL_MAX_TEXTURE_Anisotropie: "
					+ getInteger(0x84FF));

			gl.glMatrixMode(gl.GL_PROJECTION); // Projektionsmatrix auf
												// Einheitsmatrix setzen
			if (!gl.isFunctionAvailable("glLoadTransposeMatrixfARB")) {
				gl.glLoadIdentity();
			} else {
				// The identity matrix is its own transpose, so both branches load identity.
				float trans[] = { 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f,
						0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, };
				gl.glLoadTransposeMatrixfARB(trans);
			}
			// A horizontal half-width of 1 and a vertical half-height of h at near plane 2 keep
			// pixels square. Anything beyond 30000 units is clipped.
			gl.glFrustum(-1.0, 1.0, -h, h, 2.0, 30000.0);// Perspektiveneinstellungen
			gl.glMatrixMode(gl.GL_MODELVIEW);
			gl.glLoadIdentity();

			// Published through the static windowHeight and windowWidth fields.
			windowHeight = height;
			windowWidth = width;
		}

		static long zeitTicks = 2L;
		/**
		 * Time of the previous frame in milliseconds; display uses it to compute deltaTime.
		 */
		static long zeitStart = System.currentTimeMillis();
		int kcount = 0;

		/**
		 * Schaltet auf Tastendruck eine Taste in den Virtual Key zum Toggeln
		 * 
		 * @param e
		 *            KeyEvent
		 */
		public void keyPressed(KeyEvent e) {
			// Only records the key. Its effect happens in the next keyHandling run on the render
			// thread.
			int VK_Symbol = e.getKeyCode();
			if (VK_Symbol == KeyEvent.VK_SPACE)
				VK_Space = 2;
			insertSymbol(VK_Symbol);
		}

		void insertSymbol(int VK_Symbol) {
			// Returns if the key is already held. The scan can stop at the first 0 slot because
			// the slots past VK_index are 0.
			for (int i = 0; i < 9; i++) {
				if (VK_Symbols[i] == VK_Symbol)
					return;
				if (VK_Symbols[i] == 0)
					break;
			}
			// At most nine keys are held, and further presses are dropped. Slot 9 stays 0, so
			// removeSymbol's read of j + 1 stays inside the array.
			if (VK_index < 8)
				VK_Symbols[++VK_index] = VK_Symbol;
		}

		synchronized void removeSymbol(int key) {
			for (int i = 0; i <= VK_index; i++) {
				if (key == VK_Symbols[i]) {
					// Shifts the following keys left by one and copies the 0 from past the end
					// into the old last slot. Removing W from [W, A, D] gives [A, D, 0] with
					// VK_index 1.
					for (int j = i; j <= VK_index; j++) {
						VK_Symbols[j] = VK_Symbols[j + 1];
					}
					VK_index--;
					break;
				}
			}
		}

		/**
		 * Stopt die Taste des Virtual Key, wenn die Taste losgelassen wird.
		 * 
		 * @param e
		 *            KeyEvent
		 */
		public void keyReleased(KeyEvent e) {
			int key = e.getKeyCode();
			// Marks space as released before dropping the key from the held set.
			if (key == KeyEvent.VK_SPACE)
				VK_Space = 1;
			removeSymbol(key);
		}

		/**
		 * Not used! Exists because of KeyListener. Stub to comply with
		 * interface.
		 * 
		 * @param e
		 *            KeyEvent
		 */
		public void keyTyped(KeyEvent e) {
		}

		/**
		 * Bewegt den Spieler vor und zurück mit dem Mausrädchen.
		 * 
		 * @param e
		 *            MouseWheelEvent
		 */
		public void mouseWheelMoved(MouseWheelEvent e) {

			int rotation = e.getWheelRotation();
			// A negative rotation moves forward by a fixed 0.1. Any other value, zero included,
			// moves backward.
			if (rotation < 0) {
				player.setW(0.1f);
			} else {
				player.setS(0.1f);
			}
		}

		/** Wird nicht verwendet. */
		public void mouseEntered(MouseEvent e) {
		}

		/** Wird nicht verwendet. */
		public void mouseExited(MouseEvent e) {
		}

		/**
		 * Merkt sich die Mausposition und welche Maustaste gedrückt wurde.
		 * 
		 * @param e
		 *            MouseEvent
		 */
		public void mousePressed(MouseEvent e) {
			prevMouseX = e.getX();
			prevMouseY = e.getY();
			// The modifier masks tell which button went down. Both flags can be set at once, which
			// mouseDragged treats as the z-move case.
			if ((e.getModifiers() & InputEvent.BUTTON3_MASK) != 0) {
				mouseRButtonDown = true;
			}
			if ((e.getModifiers() & InputEvent.BUTTON1_MASK) != 0) {
				mouseLButtonDown = true;
			}
		}

		/**
		 * Was auf das loslassen der Maustaste passiert. rechts oder links
		 * gedrückt.
		 * 
		 * @param e
		 *            MouseEvent
		 */
		public void mouseReleased(MouseEvent e) {
			if ((e.getModifiers() & InputEvent.BUTTON3_MASK) != 0) {
				mouseRButtonDown = false;
			}
			if ((e.getModifiers() & InputEvent.BUTTON1_MASK) != 0) {
				mouseLButtonDown = false;
			}
		}

		/**
		 * Wird nicht verwendet.
		 * 
		 * @param e
		 * 
		 */
		public void mouseClicked(MouseEvent e) {
		}

		private boolean changeView = false;// wenn gesetzt, verschiebt bzw. dreht
		// die Maus die Third-Person-Kamera statt den Spieler zu drehen

		public void mouseDragged(MouseEvent e) {
			int x = e.getX();
			int y = e.getY();
			int width = e.getComponent().getWidth();
			int height = e.getComponent().getHeight();
			// Dragging across the full width turns 90 degrees; 80 pixels on an 800-pixel canvas
			// gives thetaY 9. xx and yy are pan amounts of 40 per full width or height, and xx is
			// positive when dragging left.
			float thetaY = 90.0f * ((float) (x - prevMouseX) / (float) width);
			float thetaX = 90.0f * ((float) (prevMouseY - y) / (float) height);

			float xx = 40.0F * ((float) (prevMouseX - x) / (float) width);
			float yy = 40.0F * ((float) (prevMouseY - y) / (float) height);

			// Stored on every event, so the next drag measures only its own movement.
			prevMouseX = x;
			prevMouseY = y;

			if (firstPersonView == 0) {
				// A left drag pans, a right drag rotates, and both buttons or neither move along
				// z.
				if (mouseLButtonDown && !mouseRButtonDown) {
					coor_x -= xx * 10.0F;
					coor_y += yy * 10.0F;
				} else if (mouseRButtonDown && !mouseLButtonDown) {
					view_rotx -= thetaX;
					view_roty += thetaY;
				} else {
					coor_z += 100.0f * yy;
				}
			} else {
				if (changeView) {
					if (mouseLButtonDown && !mouseRButtonDown) {
						ThirdPersonX -= xx * 10.0F;
						ThirdPersonY += yy * 10.0F;
					} else if (mouseRButtonDown && !mouseLButtonDown) {
						ThirsPersonCamera_wx -= thetaX;
						ThirsPersonCamera_wy += thetaY;
					} else {
						ThirdPersonZ += 100.0f * yy;
					}
				} else {

					// Turns the player directly. Dragging 80 pixels right on an 800-pixel canvas
					// gives xx -4, so subDegree receives -12.
					player.wx -= yy * 3f;
					player.rot.subDegree(xx * 3f);

				}
			}

		}

		int prevMouseMovedX = 0, prevMouseMovedY = 0;

		/** Wird nicht verwendet. */
		public void mouseMoved(MouseEvent e) {
		}
	}

	/** MIDI-Wiedergabe */
	public static soundMidi soundmidi;

	/** wird beim Drücken von Enter gesetzt */
	public static boolean TABtabbed = false;

	/** enthällt den Welt-Editor */
	public static WorldEditor con;

	/** enthällt den MeshEditor, der erstellt wird, wenn Vorgang nötig ist */
	public static MeshEditor meshEditor = null;
	/**
	 * display builds it from bonesMeshOfPlayerStrings whenever both are set.
	 */
	public static BonesMesh bonesMeshOfPlayer;

	/** beinhaltet alle Punkte für BonesMeshes des Spielers */
	public static String[] bonesMeshOfPlayerStrings = null;

	/** Startzeitpunkt in Millisekunden */
	public static long currentStartTime = System.currentTimeMillis();

	/** Zeit seit dem Startzeitpunkt in Sekunden */
	public static float currentTime = 0.0f;

	/** zeigt die Höhe des Fensters in Pixeln an */
	public static int windowHeight = 0;

	/** zeigt die Breite des Fensters in Pixeln an */
	public static int windowWidth = 0;

	/** GL wird verwendet, damit vom überall aus in mit OpenGl in JOGL zu arbeiten */
	public static GL gl;

	/** GLU wird verwendet, um in jogl damit zu arbeiten */
	public static GLU glu;

	/** GLUT wird verwendet, um in jogl damit zu arbeiten */
	public static GLUT glut;

	/**
	 * The level number passed to setLevel in init. The two-argument constructor sets it.
	 */
	public static int StartLevel = 0;

	/**
	 * Flipped by the B key.
	 */
	public static boolean toggle_B = true;

}
