/*
 * Forwards each ActionEvent it receives unchanged to jTextFieldHelligkeit_actionPerformed on the
 * WorldEditor stored at construction, keeping no state of its own.
 */
package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WorldEditor_jTextFieldHelligkeit_actionAdapter implements ActionListener {
  WorldEditor adaptee;

  WorldEditor_jTextFieldHelligkeit_actionAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jTextFieldHelligkeit_actionPerformed(e);
  }
}
