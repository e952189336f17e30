package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event of jTextFieldWidth to the WorldEditor handler.
 */
class Kontrolle_jTextFieldWidth_actionAdapter implements ActionListener {
  WorldEditor adaptee;

  Kontrolle_jTextFieldWidth_actionAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jTextFieldWidth_actionPerformed(e);
  }
}
