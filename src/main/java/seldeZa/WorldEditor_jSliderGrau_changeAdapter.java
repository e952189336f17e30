/*
 * Forwards every ChangeEvent it receives to jSliderGrau_stateChanged on the WorldEditor given to
 * its constructor, with no handling of its own.
 */
package seldeZa;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class WorldEditor_jSliderGrau_changeAdapter implements javax.swing.event.ChangeListener {
  WorldEditor adaptee;

  WorldEditor_jSliderGrau_changeAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jSliderGrau_stateChanged(e);
  }
}
