package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event of jToggleButtonVorne to the WorldEditor handler.
 */
class Kontrolle_jToggleButtonVorne_actionAdapter implements ActionListener {
  WorldEditor adaptee;

  Kontrolle_jToggleButtonVorne_actionAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jToggleButtonVorne_actionPerformed(e);
  }
}
