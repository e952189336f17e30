package seldeZa;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards every change of jSliderWidth to the WorldEditor handler.
 */
class Kontrolle_jSliderWidth_changeAdapter implements ChangeListener {
  WorldEditor adaptee;

  Kontrolle_jSliderWidth_changeAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jSliderWidth_stateChanged(e);
  }
}
