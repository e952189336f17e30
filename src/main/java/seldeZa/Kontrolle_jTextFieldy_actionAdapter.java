package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event of jTextFieldy to the WorldEditor handler.
 */
class Kontrolle_jTextFieldy_actionAdapter implements ActionListener {
  WorldEditor adaptee;

  Kontrolle_jTextFieldy_actionAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jTextFieldy_actionPerformed(e);
  }
}
