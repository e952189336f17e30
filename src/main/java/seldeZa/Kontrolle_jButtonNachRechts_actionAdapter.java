package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event of jButtonNachRechts to the WorldEditor handler.
 */
class Kontrolle_jButtonNachRechts_actionAdapter implements ActionListener {
  WorldEditor adaptee;

  Kontrolle_jButtonNachRechts_actionAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonNachRechts_actionPerformed(e);
  }
}
