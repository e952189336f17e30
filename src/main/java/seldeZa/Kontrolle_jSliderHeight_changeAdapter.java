package seldeZa;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards every change of jSliderHeight to the WorldEditor handler.
 */
class Kontrolle_jSliderHeight_changeAdapter implements ChangeListener {
  WorldEditor adaptee;

  Kontrolle_jSliderHeight_changeAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jSliderHeight_stateChanged(e);
  }
}
