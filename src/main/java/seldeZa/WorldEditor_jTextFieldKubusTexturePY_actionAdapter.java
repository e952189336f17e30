/*
 * Hands every ActionEvent it gets to jTextFieldKubusTexturePY_actionPerformed on the WorldEditor
 * kept from its constructor, so all handling happens in the editor.
 */
package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WorldEditor_jTextFieldKubusTexturePY_actionAdapter implements ActionListener {
  WorldEditor adaptee;

  WorldEditor_jTextFieldKubusTexturePY_actionAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jTextFieldKubusTexturePY_actionPerformed(e);
  }
}
