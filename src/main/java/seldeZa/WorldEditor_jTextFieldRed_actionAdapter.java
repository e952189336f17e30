/*
 * Passes every ActionEvent it is registered for straight to jTextFieldRed_actionPerformed on the
 * WorldEditor held since construction.
 */
package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WorldEditor_jTextFieldRed_actionAdapter implements ActionListener {
  WorldEditor adaptee;

  WorldEditor_jTextFieldRed_actionAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jTextFieldRed_actionPerformed(e);
  }
}
