/*
 * Forwards every ActionEvent it receives to jButtonAddPart_actionPerformed on the MeshEditor
 * passed to its constructor.
 */
package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MeshEditor_jButtonAddPart_actionAdapter implements ActionListener {
  MeshEditor adaptee;

  MeshEditor_jButtonAddPart_actionAdapter(MeshEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonAddPart_actionPerformed(e);
  }
}
