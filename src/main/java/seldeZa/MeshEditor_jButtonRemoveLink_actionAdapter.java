/*
 * Passes each ActionEvent straight to jButtonRemoveLink_actionPerformed on the MeshEditor held in
 * adaptee, set once by the constructor.
 */
package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MeshEditor_jButtonRemoveLink_actionAdapter implements ActionListener {
  MeshEditor adaptee;

  MeshEditor_jButtonRemoveLink_actionAdapter(MeshEditor adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonRemoveLink_actionPerformed(e);
  }
}
