package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event of jButtonNachLinks to the WorldEditor handler.
 */
class Kontrolle_jButtonNachLinks_actionAdapter implements ActionListener {
  WorldEditor adaptee;

  Kontrolle_jButtonNachLinks_actionAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonNachLinks_actionPerformed(e);
  }
}
