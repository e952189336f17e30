/*
 * Forwards every ActionEvent it receives to jButtonAddLink_actionPerformed on the MeshEditor
 * passed to its constructor.
 */
package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MeshEditor_jButtonAddLink_actionAdapter implements ActionListener {
  MeshEditor adaptee;

  MeshEditor_jButtonAddLink_actionAdapter(MeshEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonAddLink_actionPerformed(e);
  }
}
