package net.java.games.jogl;

import java.util.EventListener;

/**
 * Stand-in for the old JOGL 1.0 interface {@code net.java.games.jogl.GLEventListener}, called by
 * {@link GLCanvas} from the callbacks of JOGL 2.6.0.
 */
public interface GLEventListener extends EventListener {
  void init(GLDrawable drawable);

  void display(GLDrawable drawable);

  void reshape(GLDrawable drawable, int x, int y, int width, int height);

  void displayChanged(GLDrawable drawable, boolean modeChanged, boolean deviceChanged);
}
