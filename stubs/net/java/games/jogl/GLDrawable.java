package net.java.games.jogl;

import java.awt.Dimension;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * Stand-in for the old JOGL 1.0 interface {@code net.java.games.jogl.GLDrawable}: the calls this
 * program makes on the drawable handed to its listeners. {@link GLCanvas} implements it on top of
 * JOGL 2.6.0.
 */
public interface GLDrawable {
  GL getGL();

  GLU getGLU();

  Dimension getSize();

  void addKeyListener(KeyListener l);

  void addMouseListener(MouseListener l);

  void addMouseMotionListener(MouseMotionListener l);

  void addMouseWheelListener(MouseWheelListener l);
}
