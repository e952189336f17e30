package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event of jTextFieldDepth to the WorldEditor handler.
 */
class Kontrolle_jTextFieldDepth_actionAdapter implements ActionListener {
  WorldEditor adaptee;

  Kontrolle_jTextFieldDepth_actionAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jTextFieldDepth_actionPerformed(e);
  }
}
