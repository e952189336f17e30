/*
 * Relays each ChangeEvent it receives to jTabbedFunctions_stateChanged on the WorldEditor given at
 * construction, so the editor handles the change itself.
 */
package seldeZa;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class WorldEditor_jTabbedFunctions_changeAdapter implements ChangeListener {
  WorldEditor adaptee;

  WorldEditor_jTabbedFunctions_changeAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }
  public void stateChanged(ChangeEvent e) {
    adaptee.jTabbedFunctions_stateChanged(e);
  }
}
