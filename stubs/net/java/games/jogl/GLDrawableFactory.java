package net.java.games.jogl;

/**
 * Stand-in for the old JOGL 1.0 class {@code net.java.games.jogl.GLDrawableFactory}: it creates
 * the {@link GLCanvas} that wraps JOGL 2.6.0's AWT canvas.
 */
public class GLDrawableFactory {
  private static final GLDrawableFactory factory = new GLDrawableFactory();

  public static GLDrawableFactory getFactory() {
    return factory;
  }

  public GLCanvas createGLCanvas(GLCapabilities capabilities) {
    return new GLCanvas(capabilities);
  }
}
