package seldeZa;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards every change of jSliderX to the WorldEditor handler.
 */
class Kontrolle_jSliderX_changeAdapter implements ChangeListener {
  WorldEditor adaptee;

  Kontrolle_jSliderX_changeAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jSliderX_stateChanged(e);
  }
}
