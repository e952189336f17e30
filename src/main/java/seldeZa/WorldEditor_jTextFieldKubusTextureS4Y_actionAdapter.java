/*
 * Hands every ActionEvent it gets to jTextFieldKubusTextureS4Y_actionPerformed on the WorldEditor
 * kept from its constructor, so all handling happens in the editor.
 */
package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WorldEditor_jTextFieldKubusTextureS4Y_actionAdapter implements ActionListener {
  WorldEditor adaptee;

  WorldEditor_jTextFieldKubusTextureS4Y_actionAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jTextFieldKubusTextureS4Y_actionPerformed(e);
  }
}
