/*
 * Base drawable for scene nodes; every draw overload is an empty default for subclasses to
 * override, and JoglNode calls only the no-argument one.
 */
package seldeZa;

import net.java.games.jogl.GL;

public class JoglObject {

  GL gl;
  /**
   * Back-reference set by the JoglNode constructors.
   */
  JoglTop myNode;

  public void draw(float tx, float ty, float tz,
                   float sx, float sy, float sz, float r, float rx, float ry, float rz) {}

  public void draw(float tx, float ty, float tz,
                   float sx, float sy, float sz) {}

  public void draw(float tx, float ty, float tz) {}

  public void draw(float tx, float ty, float tz, float r, float rx, float ry, float rz) {}

  public void draw() {}
}
