/*
 * Forwards every ChangeEvent it receives to jSliderBlue_stateChanged on the WorldEditor given to
 * its constructor, with no handling of its own.
 */
package seldeZa;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class WorldEditor_jSliderBlue_changeAdapter implements javax.swing.event.ChangeListener {
  WorldEditor adaptee;

  WorldEditor_jSliderBlue_changeAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jSliderBlue_stateChanged(e);
  }
}
