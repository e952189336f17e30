package net.java.games.jogl.util;

/**
 * Stand-in for the old JOGL 1.0 class {@code net.java.games.jogl.util.GLUT}: the program only
 * creates it; it holds JOGL 2.6.0's GLUT for GL2.
 */
public class GLUT {
  final com.jogamp.opengl.util.gl2.GLUT glut = new com.jogamp.opengl.util.gl2.GLUT();
}
