/*
 * Forwards every ChangeEvent it receives to jSliderScaleZoom_stateChanged on the WorldEditor given
 * to its constructor, adding no handling of its own.
 */
package seldeZa;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class WorldEditor_jSliderScaleZoom_changeAdapter implements javax.swing.event.ChangeListener {
  WorldEditor adaptee;

  WorldEditor_jSliderScaleZoom_changeAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jSliderScaleZoom_stateChanged(e);
  }
}
