/*
 * Forwards every ActionEvent it receives, unchanged, to jButtonLoad_actionPerformed on the
 * MeshEditor stored in adaptee at construction time.
 */
package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MeshEditor_jButtonLoad_actionAdapter implements ActionListener {
  MeshEditor adaptee;

  MeshEditor_jButtonLoad_actionAdapter(MeshEditor adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonLoad_actionPerformed(e);
  }
}
