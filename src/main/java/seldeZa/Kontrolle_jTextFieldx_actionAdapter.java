package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event of jTextFieldx to the WorldEditor handler.
 */
class Kontrolle_jTextFieldx_actionAdapter implements ActionListener {
  WorldEditor adaptee;

  Kontrolle_jTextFieldx_actionAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jTextFieldx_actionPerformed(e);
  }
}
