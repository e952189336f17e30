package net.java.games.jogl;

import com.jogamp.opengl.glu.GLUtessellator;

/**
 * Stand-in for the old JOGL 1.0 interface {@code net.java.games.jogl.GLUtesselator}: it holds the
 * JOGL 2.6.0 tessellator that {@link GLU#gluNewTess()} made.
 */
public class GLUtesselator {
  final GLUtessellator tess;

  GLUtesselator(GLUtessellator tess) {
    this.tess = tess;
  }
}
