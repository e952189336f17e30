package seldeZa;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards every change of jSliderDepth to the WorldEditor handler.
 */
class Kontrolle_jSliderDepth_changeAdapter implements ChangeListener {
  WorldEditor adaptee;

  Kontrolle_jSliderDepth_changeAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jSliderDepth_stateChanged(e);
  }
}
