/*
 * Forwards each mouse click to jPanelColorOutput_mouseClicked on the WorldEditor given to its
 * constructor; other mouse events are ignored.
 */
package seldeZa;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class WorldEditor_jPanelColorOutput_mouseAdapter extends java.awt.event.MouseAdapter {
  WorldEditor adaptee;

  WorldEditor_jPanelColorOutput_mouseAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jPanelColorOutput_mouseClicked(e);
  }
}
