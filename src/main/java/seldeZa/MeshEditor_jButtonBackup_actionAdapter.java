/*
 * Forwards every ActionEvent it receives, unchanged, to jButtonBackup_actionPerformed on the
 * MeshEditor stored in adaptee at construction time.
 */
package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MeshEditor_jButtonBackup_actionAdapter implements ActionListener {
  MeshEditor adaptee;

  MeshEditor_jButtonBackup_actionAdapter(MeshEditor adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonBackup_actionPerformed(e);
  }
}
