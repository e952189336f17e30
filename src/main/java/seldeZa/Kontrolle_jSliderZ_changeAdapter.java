package seldeZa;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards every change of jSliderZ to the WorldEditor handler.
 */
class Kontrolle_jSliderZ_changeAdapter implements ChangeListener {
  WorldEditor adaptee;

  Kontrolle_jSliderZ_changeAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jSliderZ_stateChanged(e);
  }
}
