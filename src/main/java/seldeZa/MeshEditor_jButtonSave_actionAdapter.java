/*
 * Forwards every ActionEvent it receives, unchanged, to jButtonSave_actionPerformed on the
 * MeshEditor stored in adaptee at construction time.
 */
package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MeshEditor_jButtonSave_actionAdapter implements ActionListener {
  MeshEditor adaptee;

  MeshEditor_jButtonSave_actionAdapter(MeshEditor adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonSave_actionPerformed(e);
  }
}
