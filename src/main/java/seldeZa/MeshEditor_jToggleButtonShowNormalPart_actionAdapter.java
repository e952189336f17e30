/*
 * Relays every ActionEvent, untouched, to jToggleButtonShowNormalPart_actionPerformed on the
 * MeshEditor given to the constructor, so all handling happens in that method.
 */
package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MeshEditor_jToggleButtonShowNormalPart_actionAdapter implements ActionListener {
  MeshEditor adaptee;

  MeshEditor_jToggleButtonShowNormalPart_actionAdapter(MeshEditor adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jToggleButtonShowNormalPart_actionPerformed(e);
  }
}
