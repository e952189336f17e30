/*
 * Forwards every ActionEvent it receives to jButtonKubusTextureSize_actionPerformed on the
 * WorldEditor given to its constructor, with no handling of its own.
 */
package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WorldEditor_jButtonKubusTextureSize_actionAdapter implements java.awt.event.ActionListener {
  WorldEditor adaptee;

  WorldEditor_jButtonKubusTextureSize_actionAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonKubusTextureSize_actionPerformed(e);
  }
}
