package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event of jButtonRemove to the WorldEditor handler.
 */
class Kontrolle_jButtonRemove_actionAdapter implements ActionListener {
  WorldEditor adaptee;

  Kontrolle_jButtonRemove_actionAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonRemove_actionPerformed(e);
  }
}
