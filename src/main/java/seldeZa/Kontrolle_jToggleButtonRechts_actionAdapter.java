package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event of jToggleButtonRechts to the WorldEditor handler.
 */
class Kontrolle_jToggleButtonRechts_actionAdapter implements ActionListener {
  WorldEditor adaptee;

  Kontrolle_jToggleButtonRechts_actionAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jToggleButtonRechts_actionPerformed(e);
  }
}
