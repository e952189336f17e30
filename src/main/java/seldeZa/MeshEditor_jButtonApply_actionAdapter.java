/*
 * Forwards every ActionEvent it receives to jButtonApply_actionPerformed on the MeshEditor passed
 * to its constructor.
 */
package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MeshEditor_jButtonApply_actionAdapter implements ActionListener {
  MeshEditor adaptee;

  MeshEditor_jButtonApply_actionAdapter(MeshEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonApply_actionPerformed(e);
  }
}
