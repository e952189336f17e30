package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event of jToggleButtonOben to the WorldEditor handler.
 */
class Kontrolle_jToggleButtonOben_actionAdapter implements ActionListener {
  WorldEditor adaptee;

  Kontrolle_jToggleButtonOben_actionAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jToggleButtonOben_actionPerformed(e);
  }
}
