/*
 * As a ChangeListener, forwards each ChangeEvent unchanged to jTabbedPane1_stateChanged on the
 * MeshEditor stored in adaptee at construction.
 */
package seldeZa;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class MeshEditor_jTabbedPane1_changeAdapter implements ChangeListener {
  MeshEditor adaptee;

  MeshEditor_jTabbedPane1_changeAdapter(MeshEditor adaptee) {
    this.adaptee = adaptee;
  }
  public void stateChanged(ChangeEvent e) {
    adaptee.jTabbedPane1_stateChanged(e);
  }
}
