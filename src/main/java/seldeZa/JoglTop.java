/*
 * Abstract scene-tree element holding the GL handle, the links and the highlight and visibility
 * flags that JoglNode.draw reads. Its setters do nothing and its getters return 0 or null, so any
 * element can be handled through this type.
 */
package seldeZa;

import net.java.games.jogl.GL;

abstract public class JoglTop {//Abgeleitete Klassen: u.a. JoglNode

  GL gl;
  JoglTop left;
  JoglTop right;
  /**
   * stickyLink is the first child, drawn inside the parent's transform; looseLink is the next
   * sibling, drawn after it.
   */
  JoglTop stickyLink;
  JoglTop looseLink;
  float[] highliteColor;
  boolean highlite = false, visible = true;
  void setVisible(boolean t) { visible = t; }
  int lightingModelList;

  abstract void draw();

  public void setColor(int f, int a, float[] color) {
  }

  public void setTexture(Texture texture) {
  }

  public void setRotation(attachedValue f) {
  }

  public float getRotation() {
    return 0;
  }

  public void setRotationValue(attachedValue f) {
  }

  public attachedValue getRotationValue() {
    return null;
  }

  public void setTranslation(attachedValue3 x) {
  }

  public void setTranslation(Path x) {
  }
  
  public void setPlayer(Player player, ObjectCoordinates pfad) {}

  public void setRotation(attachedValue f, float fac) {
  }
  
  public attachedValue3 getXYZ(){
    return null;
  }
  public void setXYZ(attachedValue3 f) {
  }

  public void setBase(float b) {
  }
}
