package seldeZa;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.nio.ByteBuffer;

import net.java.games.jogl.GL;
import net.java.games.jogl.GLCanvas;
import net.java.games.jogl.GLCapabilities;
import net.java.games.jogl.GLDrawable;
import net.java.games.jogl.GLDrawableFactory;
import net.java.games.jogl.GLEventListener;

/**
 * Test support: a window with the program's canvas and renderer, joined as Start joins them, that
 * runs one level frame by frame and reads back what was drawn.
 */
class World implements GLEventListener {
  final Frame frame = new Frame("test");
  final GLCanvas canvas;
  final Start.QuaderRenderer renderer = new Start.QuaderRenderer(null);
  private ByteBuffer pixels;

  World(int level) {
    Start.StartLevel = level;
    canvas = GLDrawableFactory.getFactory().createGLCanvas(new GLCapabilities());
    canvas.addGLEventListener(renderer);
    canvas.addGLEventListener(this);
    frame.add(canvas);
    frame.setSize(320, 240);
    frame.setVisible(true);
  }

  /** Draws n frames, each a little later in program time. */
  World frames(int n) {
    for (int i = 0; i < n; i++) canvas.display();
    return this;
  }

  /** Draws frames for that many seconds of program time. */
  World run(float seconds) {
    long end = System.currentTimeMillis() + (long) (seconds * 1000);
    while (System.currentTimeMillis() < end) canvas.display();
    return this;
  }

  void key(int keyCode) {
    KeyEvent press = new KeyEvent(canvas, KeyEvent.KEY_PRESSED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED);
    renderer.keyPressed(press);
    frames(1);
    renderer.keyReleased(new KeyEvent(canvas, KeyEvent.KEY_RELEASED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED));
  }

  /** Number of different colours in the last frame drawn. */
  int colours() {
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
    pixels = ByteBuffer.allocateDirect(Start.windowWidth * Start.windowHeight * 3);
    gl.glPixelStorei(GL.GL_PACK_ALIGNMENT, 1);
    gl.glReadPixels(0, 0, Start.windowWidth, Start.windowHeight, GL.GL_RGB, GL.GL_UNSIGNED_BYTE, pixels);
  }

  public void reshape(GLDrawable drawable, int x, int y, int width, int height) {
  }

  public void displayChanged(GLDrawable drawable, boolean modeChanged, boolean deviceChanged) {
  }
}
