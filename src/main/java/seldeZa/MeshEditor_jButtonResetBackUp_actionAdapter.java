/*
 * Relays every ActionEvent, untouched, to jButtonResetBackUp_actionPerformed on the MeshEditor
 * given to the constructor and kept in adaptee.
 */
package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MeshEditor_jButtonResetBackUp_actionAdapter implements ActionListener {
  MeshEditor adaptee;

  MeshEditor_jButtonResetBackUp_actionAdapter(MeshEditor adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonResetBackUp_actionPerformed(e);
  }
}
