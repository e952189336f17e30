/*
 * Relays every ActionEvent, untouched, to jButtonLoadStandardBackup_actionPerformed on the
 * MeshEditor given to the constructor, so all handling happens in that method.
 */
package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MeshEditor_jButtonLoadStandardBackup_actionAdapter implements ActionListener {
  MeshEditor adaptee;

  MeshEditor_jButtonLoadStandardBackup_actionAdapter(MeshEditor adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonLoadStandardBackup_actionPerformed(e);
  }
}
