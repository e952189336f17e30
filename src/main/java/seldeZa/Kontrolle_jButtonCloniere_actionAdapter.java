/*
 * Passes every action event it receives unchanged to adaptee.jButtonCloniere_actionPerformed.
 */
package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Kontrolle_jButtonCloniere_actionAdapter implements ActionListener {
  WorldEditor adaptee;

  Kontrolle_jButtonCloniere_actionAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonCloniere_actionPerformed(e);
  }
}
