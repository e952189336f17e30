package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event of jTextFieldHeight to the WorldEditor handler.
 */
class Kontrolle_jTextFieldHeight_actionAdapter implements ActionListener {
  WorldEditor adaptee;

  Kontrolle_jTextFieldHeight_actionAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jTextFieldHeight_actionPerformed(e);
  }
}
