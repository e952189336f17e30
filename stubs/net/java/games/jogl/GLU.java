/*
 * Tessellator calls take the JOGL 2 object out of the GLUtesselator holder, and gluTessVertex
 * reads the coordinates from index 0 of the array.
 */
package net.java.games.jogl;

import com.jogamp.opengl.glu.gl2.GLUgl2;

/**
 * Stand-in for the old JOGL 1.0 interface {@code net.java.games.jogl.GLU}: only the constants and
 * calls that this program uses, each handed on to JOGL 2.6.0's GLU for GL2.
 */
public class GLU {
  public static final int GLU_VERSION = GLUgl2.GLU_VERSION;
  public static final int GLU_TESS_BEGIN = GLUgl2.GLU_TESS_BEGIN;
  public static final int GLU_TESS_END = GLUgl2.GLU_TESS_END;
  public static final int GLU_TESS_ERROR = GLUgl2.GLU_TESS_ERROR;
  public static final int GLU_TESS_VERTEX = GLUgl2.GLU_TESS_VERTEX;

  private final GLUgl2 glu = new GLUgl2();

  public String gluGetString(int name) { return glu.gluGetString(name); }
  public String gluErrorString(int error) { return glu.gluErrorString(error); }
  public void gluLookAt(double a, double b, double c, double d, double e, double f, double g, double h, double i) { glu.gluLookAt(a, b, c, d, e, f, g, h, i); }
  public void gluOrtho2D(double a, double b, double c, double d) { glu.gluOrtho2D(a, b, c, d); }
  public GLUtesselator gluNewTess() { return new GLUtesselator(GLUgl2.gluNewTess()); }
  public void gluDeleteTess(GLUtesselator tess) { GLUgl2.gluDeleteTess(tess.tess); }
  public void gluTessCallback(GLUtesselator tess, int which, GLUtesselatorCallbackAdapter callback) { GLUgl2.gluTessCallback(tess.tess, which, callback); }
  public void gluTessBeginPolygon(GLUtesselator tess, Object data) { GLUgl2.gluTessBeginPolygon(tess.tess, data); }
  public void gluTessBeginContour(GLUtesselator tess) { GLUgl2.gluTessBeginContour(tess.tess); }
  public void gluTessVertex(GLUtesselator tess, double[] coords, Object data) { GLUgl2.gluTessVertex(tess.tess, coords, 0, data); }
  public void gluTessEndContour(GLUtesselator tess) { GLUgl2.gluTessEndContour(tess.tess); }
  public void gluTessEndPolygon(GLUtesselator tess) { GLUgl2.gluTessEndPolygon(tess.tess); }
}
