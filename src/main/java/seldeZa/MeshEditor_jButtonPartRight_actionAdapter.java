/*
 * Hands each ActionEvent as is to jButtonPartRight_actionPerformed on the MeshEditor in adaptee;
 * the adapter adds no logic of its own.
 */
package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MeshEditor_jButtonPartRight_actionAdapter implements ActionListener {
  MeshEditor adaptee;

  MeshEditor_jButtonPartRight_actionAdapter(MeshEditor adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonPartRight_actionPerformed(e);
  }
}
