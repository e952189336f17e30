package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event of jTextFieldz to the WorldEditor handler.
 */
class Kontrolle_jTextFieldz_actionAdapter implements ActionListener {
  WorldEditor adaptee;

  Kontrolle_jTextFieldz_actionAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jTextFieldz_actionPerformed(e);
  }
}
