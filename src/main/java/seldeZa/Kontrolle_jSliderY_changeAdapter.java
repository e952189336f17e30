package seldeZa;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards every change of jSliderY to the WorldEditor handler.
 */
class Kontrolle_jSliderY_changeAdapter implements ChangeListener {
  WorldEditor adaptee;

  Kontrolle_jSliderY_changeAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jSliderY_stateChanged(e);
  }
}
