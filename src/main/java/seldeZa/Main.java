/*
 * Starts the program through two dialogs, one for the display mode and one for the starting level.
 * Cancelling either one ends the process with exit code 0. Otherwise a sound is started after the
 * first choice, and Start receives the display choice index and the level index.
 */
package seldeZa;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JOptionPane;

public class Main {

  static final String date="Jogl World Theatre: Vers. 28-March-2006\n\nSelect display size!         ";
  static final String jwt="Jogl World Theatre";

  public Main() {
    // getInput gives -1 when the dialog is cancelled.
    int n=getInput();
    if(n<0)System.exit(0);
    soundWaves sw = new soundWaves("images/sounds/AREYOUSURE.WAV", 0, 20);
    sw.start();
    int startLevel=getStartNumber();
    if(startLevel<0)System.exit(0);
    new Start(n, startLevel);
  }

  public static void main(String[] args) {
    new Main();
  }

  private int getInput() {
    // get the user's input.  note that if they press cancel, selectedValue will be null
    Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
    // Label for a window the size of the current screen; it is the fourth choice and the
    // preselected one.
    String localwindow="Window "+(int)screenSize.getWidth()+"x"+(int)screenSize.getHeight();
    Object[] possibleValues = { "Window 640x480", "Window 800x600", "Window 1024x768", localwindow, "Fullscreen 640x480", "Fullscreen 800x600", "Fullscreen 1024x768", "Fullscreen"+(int)screenSize.getWidth()+"x"+(int)screenSize.getHeight(), "Fullscreen"};
    Object selectedValue=JOptionPane.showInputDialog(null,
                                                     date, jwt,
                                                     JOptionPane.INFORMATION_MESSAGE, null,
                                                     possibleValues, possibleValues[3]);
    // Cancel yields null, reported as -1.
    if(selectedValue==null) return -1;
    int maxCounter=possibleValues.length;
    // Returns the index of the first label equal to the choice, so the result is 0 to 8; e.g.
    // Fullscreen 800x600 gives 5. On a 1024x768 screen the fourth label equals the third, and
    // picking it returns 2.
    for (int counter = 0; counter < maxCounter; counter++) {
      if (possibleValues[counter].equals(selectedValue)) {
        return counter;
      }
    }
    return -1;
  }

  private int getStartNumber() {
    // get the user's input.  note that if they press cancel, selectedValue will be null
    Object[] possibleValues = { "JOGL World Theater", "Pipes", "Roller Coaster", "Swim and Doors", "Glashouse", "Vehicles", "Edit Level", "Small Village", "Camera", "SkyCube" };
    Object selectedValue=JOptionPane.showInputDialog(null,
                                                     date, jwt,
                                                     JOptionPane.INFORMATION_MESSAGE, null,
                                                     possibleValues, possibleValues[0]);
    if(selectedValue==null) return -1;
    int maxCounter=possibleValues.length;
    for (int counter = 0; counter < maxCounter; counter++) {
      if (possibleValues[counter].equals(selectedValue)) {
        return counter;
      }
    }
    return -1;
  }
}
