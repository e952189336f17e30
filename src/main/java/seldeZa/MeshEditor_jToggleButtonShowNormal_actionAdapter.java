/*
 * Passes each ActionEvent straight to jToggleButtonShowNormal_actionPerformed on the MeshEditor
 * held in adaptee; the adapter itself keeps no other state.
 */
package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MeshEditor_jToggleButtonShowNormal_actionAdapter implements ActionListener {
  MeshEditor adaptee;

  MeshEditor_jToggleButtonShowNormal_actionAdapter(MeshEditor adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jToggleButtonShowNormal_actionPerformed(e);
  }
}
