/*
 * Hands every ActionEvent it gets to jToggleButtonTextureNoTexture_actionPerformed on the
 * WorldEditor kept from its constructor, so the editor alone decides what the toggle does.
 */
package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WorldEditor_jToggleButtonTextureNoTexture_actionAdapter implements ActionListener {
  WorldEditor adaptee;

  WorldEditor_jToggleButtonTextureNoTexture_actionAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jToggleButtonTextureNoTexture_actionPerformed(e);
  }
}
