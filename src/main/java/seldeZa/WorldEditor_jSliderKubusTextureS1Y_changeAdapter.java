/*
 * Forwards every ChangeEvent it receives to jSliderKubusTextureS1Y_stateChanged on the WorldEditor
 * given to its constructor, with no handling of its own.
 */
package seldeZa;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class WorldEditor_jSliderKubusTextureS1Y_changeAdapter implements javax.swing.event.ChangeListener {
  WorldEditor adaptee;

  WorldEditor_jSliderKubusTextureS1Y_changeAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jSliderKubusTextureS1Y_stateChanged(e);
  }
}
