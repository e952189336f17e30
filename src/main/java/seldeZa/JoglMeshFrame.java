/*
 * Groups one pose's body parts so they draw together, blend by index with another frame's parts,
 * or are cloned with one shared klone mode.
 */
package seldeZa;

import net.java.games.jogl.GL;

class JoglMeshFrame {
  JoglMeshBodyPart[] bodyParts;

  /**
   * Slots start null and must all be filled before draw or kloniere.
   */
  JoglMeshFrame(int n) {
    bodyParts = new JoglMeshBodyPart[n];
  }

  public void draw(GL gl) {
    for (int i = 0; i < bodyParts.length; i++) {
      bodyParts[i].draw(gl);
    }
  }

  /**
   * frame must have at least as many parts, matched by index.
   */
  public void draw(GL gl, float a, JoglMeshFrame frame) {
    for (int i = 0; i < bodyParts.length; i++) {
        bodyParts[i].draw(gl, a, frame.bodyParts[i]);
    }
  }

  public JoglMeshFrame kloniere(int par) {
    JoglMeshFrame body = new JoglMeshFrame(bodyParts.length);
    for (int i = 0; i < bodyParts.length; i++) {
      body.bodyParts[i] = bodyParts[i].klone(par);
    }
    return body;
  }
}
