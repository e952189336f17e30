/*
 * Passes each ActionEvent straight to jButtonClose_actionPerformed on the MeshEditor held in
 * adaptee; the adapter itself keeps no other state.
 */
package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MeshEditor_jButtonClose_actionAdapter implements ActionListener {
  MeshEditor adaptee;

  MeshEditor_jButtonClose_actionAdapter(MeshEditor adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonClose_actionPerformed(e);
  }
}
