/*
 * Passes every ChangeEvent it is registered for straight to jTabbedPane1_stateChanged on the
 * WorldEditor held since construction.
 */
package seldeZa;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class WorldEditor_jTabbedPane1_changeAdapter implements ChangeListener {
  WorldEditor adaptee;

  WorldEditor_jTabbedPane1_changeAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }
  public void stateChanged(ChangeEvent e) {
    adaptee.jTabbedPane1_stateChanged(e);
  }
}
