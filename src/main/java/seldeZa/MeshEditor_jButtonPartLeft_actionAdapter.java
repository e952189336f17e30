/*
 * Hands each ActionEvent as is to jButtonPartLeft_actionPerformed on the MeshEditor in adaptee;
 * the adapter adds no logic of its own.
 */
package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MeshEditor_jButtonPartLeft_actionAdapter implements ActionListener {
  MeshEditor adaptee;

  MeshEditor_jButtonPartLeft_actionAdapter(MeshEditor adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonPartLeft_actionPerformed(e);
  }
}
