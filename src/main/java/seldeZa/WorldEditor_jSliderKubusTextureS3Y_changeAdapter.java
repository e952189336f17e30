/*
 * Forwards every ChangeEvent it receives to jSliderKubusTextureS3Y_stateChanged on the WorldEditor
 * given to its constructor, with no handling of its own.
 */
package seldeZa;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class WorldEditor_jSliderKubusTextureS3Y_changeAdapter implements javax.swing.event.ChangeListener {
  WorldEditor adaptee;

  WorldEditor_jSliderKubusTextureS3Y_changeAdapter(WorldEditor adaptee) {
    this.adaptee = adaptee;
  }

  public void stateChanged(ChangeEvent e) {
    adaptee.jSliderKubusTextureS3Y_stateChanged(e);
  }
}
