/*
 * Passes each component resize event on to the this_componentResized method of the Window given at
 * construction.
 */
package seldeZa;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class Fenster_this_componentAdapter extends ComponentAdapter {
  Window adaptee;

  Fenster_this_componentAdapter(Window adaptee) {
    this.adaptee = adaptee;
  }
  public void componentResized(ComponentEvent e) {
    adaptee.this_componentResized(e);
  }
}
