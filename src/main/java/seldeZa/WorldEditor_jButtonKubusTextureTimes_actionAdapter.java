/*
 * Forwards every ActionEvent it receives to jButtonKubusTextureTimes_actionPerformed on the
 * WorldEditor given to its constructor, adding no handling of its own.
 */
package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WorldEditor_jButtonKubusTextureTimes_actionAdapter implements java.awt.event.ActionListener {
  WorldEditor adaptee;

  WorldEditor_jButtonKubusTextureTimes_actionAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonKubusTextureTimes_actionPerformed(e);
  }
}
