package seldeZa;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.nio.ByteBuffer;
import java.util.function.BooleanSupplier;

import net.java.games.jogl.GL;
import net.java.games.jogl.GLCanvas;
import net.java.games.jogl.GLCapabilities;
import net.java.games.jogl.GLDrawable;
import net.java.games.jogl.GLDrawableFactory;
import net.java.games.jogl.GLEventListener;

/**
 * Test support: a window with the program's canvas and renderer, joined as Start joins them, that
 * runs one level frame by frame and reads back what was drawn. Each wait draws frames until what a
 * test checks is reached; the bound on it is far beyond what a busy machine needs, so only a real
 * fault reaches it.
 */
class World implements GLEventListener {
  /** Milliseconds a test waits for a state before it gives up. */
  static final long PATIENCE = 120000;

  final Frame frame = new Frame("test");
  final GLCanvas canvas;
  final Start.QuaderRenderer renderer = new Start.QuaderRenderer(null);
  private volatile ByteBuffer pixels;
  private volatile int drawn;

  World(int level) {
    Start.StartLevel = level;
    canvas = GLDrawableFactory.getFactory().createGLCanvas(new GLCapabilities());
    canvas.addGLEventListener(renderer);
    canvas.addGLEventListener(this);
    frame.add(canvas);
    frame.setSize(320, 240);
    frame.setVisible(true);
    // The canvas draws nothing until its window is shown; no frame counts before the level is
    // built and drawn at the size the window was laid out at.
    until(() -> drawn > 0 && Start.windowWidth == canvas.getWidth() && Start.windowHeight == canvas.getHeight());
  }

  /** Draws frames on the canvas, at least one, until the state holds or PATIENCE runs out. */
  static void until(GLCanvas canvas, BooleanSupplier state) {
    long end = System.currentTimeMillis() + PATIENCE;
    do canvas.display(); while (!state.getAsBoolean() && System.currentTimeMillis() < end);
  }

  /** Waits, drawing nothing, until the state holds or PATIENCE runs out. */
  static void waitFor(BooleanSupplier state) throws InterruptedException {
    for (long end = System.currentTimeMillis() + PATIENCE; !state.getAsBoolean() && System.currentTimeMillis() < end;)
      Thread.sleep(20);
  }

  /** Draws frames, at least one, until the state holds. */
  World until(BooleanSupplier state) {
    until(canvas, state);
    return this;
  }

  /** Draws n frames, each a little later in program time. */
  World frames(int n) {
    int target = drawn + n;
    return until(() -> drawn >= target);
  }

  /** The state in which the level's own clock has gone on by that many seconds from now. */
  static BooleanSupplier later(float seconds) {
    float end = Start.currentTime + seconds;
    return () -> Start.currentTime >= end;
  }

  /** Draws frames for that many seconds of program time. */
  World run(float seconds) {
    return until(later(seconds));
  }

  /** Holds the key down while frames are drawn until the state holds. */
  World hold(int keyCode, BooleanSupplier state) {
    renderer.keyPressed(new KeyEvent(canvas, KeyEvent.KEY_PRESSED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED));
    until(state);
    renderer.keyReleased(new KeyEvent(canvas, KeyEvent.KEY_RELEASED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED));
    return this;
  }

  /** Presses the key for one frame. */
  void key(int keyCode) {
    int target = drawn + 1;
    hold(keyCode, () -> drawn >= target);
  }

  /** Number of different colours in the last frame drawn. */
  int colours() {
    ByteBuffer pixels = this.pixels;
    java.util.HashSet set = new java.util.HashSet();
    for (int i = 0; i < pixels.capacity(); i += 3)
      set.add(Integer.valueOf(((pixels.get(i) & 255) << 16) | ((pixels.get(i + 1) & 255) << 8) | (pixels.get(i + 2) & 255)));
    return set.size();
  }

  void close() {
    frame.dispose();
  }

  public void init(GLDrawable drawable) {
  }

  public void display(GLDrawable drawable) {
    GL gl = drawable.getGL();
    // Filled before it is shown: the window's own repaints draw frames too, on the event thread.
    ByteBuffer read = ByteBuffer.allocateDirect(Start.windowWidth * Start.windowHeight * 3);
    gl.glPixelStorei(GL.GL_PACK_ALIGNMENT, 1);
    gl.glReadPixels(0, 0, Start.windowWidth, Start.windowHeight, GL.GL_RGB, GL.GL_UNSIGNED_BYTE, read);
    pixels = read;
    drawn++;
  }

  public void reshape(GLDrawable drawable, int x, int y, int width, int height) {
  }

  public void displayChanged(GLDrawable drawable, boolean modeChanged, boolean deviceChanged) {
  }
}
