/*
 * Passes every action event it receives unchanged to adaptee.jButton5_actionPerformed.
 */
package seldeZa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Kontrolle_jButton5_actionAdapter implements ActionListener {
  WorldEditor adaptee;

  Kontrolle_jButton5_actionAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton5_actionPerformed(e);
  }
}
