/*
 * Forwards every ChangeEvent it receives to jSliderHelligkeit_stateChanged on the WorldEditor
 * given to its constructor, with no handling of its own.
 */
package seldeZa;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class WorldEditor_jSliderHelligkeit_changeAdapter implements javax.swing.event.ChangeListener {
  WorldEditor adaptee;

  WorldEditor_jSliderHelligkeit_changeAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jSliderHelligkeit_stateChanged(e);
  }
}
