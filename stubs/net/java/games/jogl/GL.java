/*
 * Each call goes to the GL2 object in the gl field, which GLCanvas replaces on every init, display
 * and reshape callback, so calls reach the context of the callback that last ran. Before the first
 * callback the field is null, so any call then throws NullPointerException. The constants are
 * copied from GL2 and so carry JOGL 2's values.
 */
package net.java.games.jogl;

import java.nio.Buffer;

import com.jogamp.opengl.GL2;

/**
 * Stand-in for the old JOGL 1.0 interface {@code net.java.games.jogl.GL}: only the constants and
 * calls that this program uses, each handed on to JOGL 2.6.0 (GL2 profile). Array arguments come
 * without an offset as in the old API; the pointer calls take their buffer from its start.
 */
public class GL {

  /** The JOGL 2 object of the current context, set by GLCanvas before each callback. */
  GL2 gl;

  public static final int GL_ACCUM_RED_BITS = GL2.GL_ACCUM_RED_BITS;
  public static final int GL_AMBIENT = GL2.GL_AMBIENT;
  public static final int GL_AMBIENT_AND_DIFFUSE = GL2.GL_AMBIENT_AND_DIFFUSE;
  public static final int GL_AUX_BUFFERS = GL2.GL_AUX_BUFFERS;
  public static final int GL_BACK = GL2.GL_BACK;
  public static final int GL_BLEND = GL2.GL_BLEND;
  public static final int GL_CCW = GL2.GL_CCW;
  public static final int GL_COLOR_BUFFER_BIT = GL2.GL_COLOR_BUFFER_BIT;
  public static final int GL_COLOR_MATERIAL = GL2.GL_COLOR_MATERIAL;
  public static final int GL_COMPILE = GL2.GL_COMPILE;
  public static final int GL_COMPILE_AND_EXECUTE = GL2.GL_COMPILE_AND_EXECUTE;
  public static final int GL_CONSTANT_ATTENUATION = GL2.GL_CONSTANT_ATTENUATION;
  public static final int GL_CULL_FACE = GL2.GL_CULL_FACE;
  public static final int GL_DEPTH_BITS = GL2.GL_DEPTH_BITS;
  public static final int GL_DEPTH_BUFFER_BIT = GL2.GL_DEPTH_BUFFER_BIT;
  public static final int GL_DEPTH_TEST = GL2.GL_DEPTH_TEST;
  public static final int GL_DIFFUSE = GL2.GL_DIFFUSE;
  public static final int GL_DONT_CARE = GL2.GL_DONT_CARE;
  public static final int GL_DOUBLEBUFFER = GL2.GL_DOUBLEBUFFER;
  public static final int GL_EMISSION = GL2.GL_EMISSION;
  public static final int GL_EXP = GL2.GL_EXP;
  public static final int GL_FILL = GL2.GL_FILL;
  public static final int GL_FLAT = GL2.GL_FLAT;
  public static final int GL_FLOAT = GL2.GL_FLOAT;
  public static final int GL_FOG = GL2.GL_FOG;
  public static final int GL_FOG_COLOR = GL2.GL_FOG_COLOR;
  public static final int GL_FOG_DENSITY = GL2.GL_FOG_DENSITY;
  public static final int GL_FOG_HINT = GL2.GL_FOG_HINT;
  public static final int GL_FOG_MODE = GL2.GL_FOG_MODE;
  public static final int GL_FRONT = GL2.GL_FRONT;
  public static final int GL_FRONT_AND_BACK = GL2.GL_FRONT_AND_BACK;
  public static final int GL_LEQUAL = GL2.GL_LEQUAL;
  public static final int GL_LESS = GL2.GL_LESS;
  public static final int GL_LIGHT0 = GL2.GL_LIGHT0;
  public static final int GL_LIGHT1 = GL2.GL_LIGHT1;
  public static final int GL_LIGHT2 = GL2.GL_LIGHT2;
  public static final int GL_LIGHT3 = GL2.GL_LIGHT3;
  public static final int GL_LIGHT4 = GL2.GL_LIGHT4;
  public static final int GL_LIGHT5 = GL2.GL_LIGHT5;
  public static final int GL_LIGHT6 = GL2.GL_LIGHT6;
  public static final int GL_LIGHT7 = GL2.GL_LIGHT7;
  public static final int GL_LIGHTING = GL2.GL_LIGHTING;
  public static final int GL_LIGHT_MODEL_AMBIENT = GL2.GL_LIGHT_MODEL_AMBIENT;
  public static final int GL_LIGHT_MODEL_LOCAL_VIEWER = GL2.GL_LIGHT_MODEL_LOCAL_VIEWER;
  public static final int GL_LIGHT_MODEL_TWO_SIDE = GL2.GL_LIGHT_MODEL_TWO_SIDE;
  public static final int GL_LINE = GL2.GL_LINE;
  public static final int GL_LINEAR = GL2.GL_LINEAR;
  public static final int GL_LINEAR_ATTENUATION = GL2.GL_LINEAR_ATTENUATION;
  public static final int GL_LINES = GL2.GL_LINES;
  public static final int GL_LINE_STRIP = GL2.GL_LINE_STRIP;
  public static final int GL_MAX_TEXTURE_UNITS = GL2.GL_MAX_TEXTURE_UNITS;
  public static final int GL_MODELVIEW = GL2.GL_MODELVIEW;
  public static final int GL_NORMALIZE = GL2.GL_NORMALIZE;
  public static final int GL_NORMAL_ARRAY = GL2.GL_NORMAL_ARRAY;
  public static final int GL_OBJECT_LINEAR = GL2.GL_OBJECT_LINEAR;
  public static final int GL_OBJECT_PLANE = GL2.GL_OBJECT_PLANE;
  public static final int GL_ONE_MINUS_SRC_ALPHA = GL2.GL_ONE_MINUS_SRC_ALPHA;
  public static final int GL_PACK_ALIGNMENT = GL2.GL_PACK_ALIGNMENT;
  public static final int GL_POLYGON = GL2.GL_POLYGON;
  public static final int GL_POSITION = GL2.GL_POSITION;
  public static final int GL_PROJECTION = GL2.GL_PROJECTION;
  public static final int GL_QUADRATIC_ATTENUATION = GL2.GL_QUADRATIC_ATTENUATION;
  public static final int GL_QUADS = GL2.GL_QUADS;
  public static final int GL_QUAD_STRIP = GL2.GL_QUAD_STRIP;
  public static final int GL_QUERY_RESULT = GL2.GL_QUERY_RESULT;
  public static final int GL_RENDERER = GL2.GL_RENDERER;
  public static final int GL_RGB = GL2.GL_RGB;
  public static final int GL_RGBA = GL2.GL_RGBA;
  public static final int GL_S = GL2.GL_S;
  /**
   * The ARB query name is bound to GL2's core GL_SAMPLES_PASSED; OpenGL gives the extension name
   * and the core name the same value, so queries behave alike.
   */
  public static final int GL_SAMPLES_PASSED_ARB = GL2.GL_SAMPLES_PASSED;
  public static final int GL_SHININESS = GL2.GL_SHININESS;
  public static final int GL_SMOOTH = GL2.GL_SMOOTH;
  public static final int GL_SPECULAR = GL2.GL_SPECULAR;
  public static final int GL_SPOT_CUTOFF = GL2.GL_SPOT_CUTOFF;
  public static final int GL_SPOT_DIRECTION = GL2.GL_SPOT_DIRECTION;
  public static final int GL_SPOT_EXPONENT = GL2.GL_SPOT_EXPONENT;
  public static final int GL_SRC_ALPHA = GL2.GL_SRC_ALPHA;
  public static final int GL_STENCIL_BITS = GL2.GL_STENCIL_BITS;
  public static final int GL_STEREO = GL2.GL_STEREO;
  public static final int GL_T = GL2.GL_T;
  public static final int GL_TEXTURE_2D = GL2.GL_TEXTURE_2D;
  public static final int GL_TEXTURE_COORD_ARRAY = GL2.GL_TEXTURE_COORD_ARRAY;
  public static final int GL_TEXTURE_GEN_MODE = GL2.GL_TEXTURE_GEN_MODE;
  public static final int GL_TEXTURE_GEN_S = GL2.GL_TEXTURE_GEN_S;
  public static final int GL_TEXTURE_GEN_T = GL2.GL_TEXTURE_GEN_T;
  public static final int GL_TEXTURE_MAG_FILTER = GL2.GL_TEXTURE_MAG_FILTER;
  public static final int GL_TEXTURE_MIN_FILTER = GL2.GL_TEXTURE_MIN_FILTER;
  public static final int GL_TRIANGLES = GL2.GL_TRIANGLES;
  public static final int GL_TRIANGLE_FAN = GL2.GL_TRIANGLE_FAN;
  public static final int GL_TRIANGLE_STRIP = GL2.GL_TRIANGLE_STRIP;
  public static final int GL_UNPACK_ALIGNMENT = GL2.GL_UNPACK_ALIGNMENT;
  public static final int GL_UNSIGNED_BYTE = GL2.GL_UNSIGNED_BYTE;
  public static final int GL_VENDOR = GL2.GL_VENDOR;
  public static final int GL_VERSION = GL2.GL_VERSION;
  public static final int GL_VERTEX_ARRAY = GL2.GL_VERTEX_ARRAY;
  public static final int GL_VIEWPORT = GL2.GL_VIEWPORT;

  public void glBegin(int a) { gl.glBegin(a); }
  public void glBeginQuery(int a, int b) { gl.glBeginQuery(a, b); }
  public void glBindTexture(int a, int b) { gl.glBindTexture(a, b); }
  public void glBlendFunc(int a, int b) { gl.glBlendFunc(a, b); }
  public void glCallList(int a) { gl.glCallList(a); }
  public void glClear(int a) { gl.glClear(a); }
  public void glClearColor(float a, float b, float c, float d) { gl.glClearColor(a, b, c, d); }
  public void glColor3f(float a, float b, float c) { gl.glColor3f(a, b, c); }
  public void glColor4f(float a, float b, float c, float d) { gl.glColor4f(a, b, c, d); }
  public void glColorMask(boolean a, boolean b, boolean c, boolean d) { gl.glColorMask(a, b, c, d); }
  public void glCullFace(int a) { gl.glCullFace(a); }
  public void glDeleteLists(int a, int b) { gl.glDeleteLists(a, b); }
  public void glDepthFunc(int a) { gl.glDepthFunc(a); }
  public void glDepthMask(boolean a) { gl.glDepthMask(a); }
  public void glDisable(int a) { gl.glDisable(a); }
  public void glDisableClientState(int a) { gl.glDisableClientState(a); }
  public void glDrawArrays(int a, int b, int c) { gl.glDrawArrays(a, b, c); }
  public void glDrawBuffer(int a) { gl.glDrawBuffer(a); }
  public void glDrawPixels(int a, int b, int c, int d, Buffer e) { gl.glDrawPixels(a, b, c, d, e); }
  public void glEnable(int a) { gl.glEnable(a); }
  public void glEnableClientState(int a) { gl.glEnableClientState(a); }
  public void glEnd() { gl.glEnd(); }
  public void glEndList() { gl.glEndList(); }
  public void glEndQuery(int a) { gl.glEndQuery(a); }
  public void glFogf(int a, float b) { gl.glFogf(a, b); }
  public void glFogfv(int a, float[] b) { gl.glFogfv(a, b, 0); }
  public void glFogi(int a, int b) { gl.glFogi(a, b); }
  public void glFrontFace(int a) { gl.glFrontFace(a); }
  public void glFrustum(double a, double b, double c, double d, double e, double f) { gl.glFrustum(a, b, c, d, e, f); }
  public int glGenLists(int a) { return gl.glGenLists(a); }
  public void glGenQueries(int a, int[] b) { gl.glGenQueries(a, b, 0); }
  public void glGenTextures(int a, int[] b) { gl.glGenTextures(a, b, 0); }
  public void glGetIntegerv(int a, int[] b) { gl.glGetIntegerv(a, b, 0); }
  public void glGetLightfv(int a, int b, float[] c) { gl.glGetLightfv(a, b, c, 0); }
  public void glGetQueryObjectiv(int a, int b, int[] c) { gl.glGetQueryObjectiv(a, b, c, 0); }
  public String glGetString(int a) { return gl.glGetString(a); }
  public void glGetTexImage(int a, int b, int c, int d, Buffer e) { gl.glGetTexImage(a, b, c, d, e); }
  public void glHint(int a, int b) { gl.glHint(a, b); }
  public boolean glIsEnabled(int a) { return gl.glIsEnabled(a); }
  public void glLightModelfv(int a, float[] b) { gl.glLightModelfv(a, b, 0); }
  public void glLightModeli(int a, int b) { gl.glLightModeli(a, b); }
  public void glLightf(int a, int b, float c) { gl.glLightf(a, b, c); }
  public void glLightfv(int a, int b, float[] c) { gl.glLightfv(a, b, c, 0); }
  public void glLineWidth(float a) { gl.glLineWidth(a); }
  public void glLoadIdentity() { gl.glLoadIdentity(); }
  /**
   * The ARB call goes to JOGL 2's core glLoadTransposeMatrixf, which loads the same row-major
   * matrix.
   */
  public void glLoadTransposeMatrixfARB(float[] a) { gl.glLoadTransposeMatrixf(a, 0); }
  public void glMaterialfv(int a, int b, float[] c) { gl.glMaterialfv(a, b, c, 0); }
  public void glMatrixMode(int a) { gl.glMatrixMode(a); }
  public void glNewList(int a, int b) { gl.glNewList(a, b); }
  public void glNormal3f(float a, float b, float c) { gl.glNormal3f(a, b, c); }
  public void glNormal3fv(float[] a) { gl.glNormal3fv(a, 0); }
  /**
   * Rewinding a duplicate starts the pointer at element 0 while the caller's buffer keeps its own
   * position and limit; the texture coordinate and vertex pointer calls do the same.
   */
  public void glNormalPointer(int a, int b, Buffer c) { gl.glNormalPointer(a, b, c.duplicate().rewind()); }
  public void glPixelStorei(int a, int b) { gl.glPixelStorei(a, b); }
  public void glPixelZoom(float a, float b) { gl.glPixelZoom(a, b); }
  public void glPointSize(float a) { gl.glPointSize(a); }
  public void glPolygonMode(int a, int b) { gl.glPolygonMode(a, b); }
  public void glPopMatrix() { gl.glPopMatrix(); }
  public void glPushMatrix() { gl.glPushMatrix(); }
  public void glReadPixels(int a, int b, int c, int d, int e, int f, Buffer g) { gl.glReadPixels(a, b, c, d, e, f, g); }
  public void glRotatef(float a, float b, float c, float d) { gl.glRotatef(a, b, c, d); }
  public void glScalef(float a, float b, float c) { gl.glScalef(a, b, c); }
  public void glShadeModel(int a) { gl.glShadeModel(a); }
  public void glTexCoord2f(float a, float b) { gl.glTexCoord2f(a, b); }
  public void glTexCoordPointer(int a, int b, int c, Buffer d) { gl.glTexCoordPointer(a, b, c, d.duplicate().rewind()); }
  public void glTexGenfv(int a, int b, float[] c) { gl.glTexGenfv(a, b, c, 0); }
  public void glTexGeni(int a, int b, int c) { gl.glTexGeni(a, b, c); }
  public void glTexImage2D(int a, int b, int c, int d, int e, int f, int g, int h, Buffer i) { gl.glTexImage2D(a, b, c, d, e, f, g, h, i); }
  public void glTexParameteri(int a, int b, int c) { gl.glTexParameteri(a, b, c); }
  public void glTranslatef(float a, float b, float c) { gl.glTranslatef(a, b, c); }
  public void glVertex2d(double a, double b) { gl.glVertex2d(a, b); }
  public void glVertex3dv(double[] a) { gl.glVertex3dv(a, 0); }
  public void glVertex3f(float a, float b, float c) { gl.glVertex3f(a, b, c); }
  public void glVertex3fv(float[] a) { gl.glVertex3fv(a, 0); }
  public void glVertexPointer(int a, int b, int c, Buffer d) { gl.glVertexPointer(a, b, c, d.duplicate().rewind()); }
  public void glViewport(int a, int b, int c, int d) { gl.glViewport(a, b, c, d); }
  public void glWindowPos2i(int a, int b) { gl.glWindowPos2i(a, b); }
  public boolean isFunctionAvailable(String a) { return gl.isFunctionAvailable(a); }
}
