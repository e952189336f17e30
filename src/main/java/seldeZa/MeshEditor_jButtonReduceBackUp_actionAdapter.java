/*
 * Relays every ActionEvent, untouched, to jButtonReduceBackUp_actionPerformed on the MeshEditor
 * given to the constructor and kept in adaptee.
 */
package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MeshEditor_jButtonReduceBackUp_actionAdapter implements ActionListener {
  MeshEditor adaptee;

  MeshEditor_jButtonReduceBackUp_actionAdapter(MeshEditor adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonReduceBackUp_actionPerformed(e);
  }
}
