/*
 * Draws a flat view of a list of Kubus objects in a scrollable frame through an off-screen image
 * that paint clears, transforms, fills and then copies to the window. On every paint, getView
 * takes translation, scale and axis colours from Start.con for the view number set at
 * construction. paintMe stores the selected index and repaints, so that object appears red over
 * the black rest.
 */
package seldeZa;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class Window extends JFrame {
  JScrollPane jScrollPane1 = new JScrollPane();
  JPanel jPanel1 = new JPanel();

  /**
   * The view and list are stored before jbInit. The frame starts at (screen width − 100) / 2 by
   * (screen height − 10) / 2, e.g. 910 by 535 on a 1920 by 1080 screen.
   */
  public Window(String text, int View, ArrayList objekte) {
    view = View;
    Objekte = objekte;
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    setSize( (screen.width - 100) / 2, (screen.height - 10) / 2);
    setTitle(text);
  }

  float translateX = 200;
  float translateY = 200;
  public void setTranslate(float x, float y) {
    translateX = x;
    translateY = y;
  }

  float scaleX = 1;
  float scaleY = 1;
  /**
   * Non-positive values are ignored and the old scale kept, so the 1 / scale undo in paint never
   * divides by zero.
   */
  public void setScale(float x, float y) {
    if (x > 0)
      scaleX = x;
    if (y > 0)
      scaleY = y;
  }

  private void jbInit() throws Exception {
    jPanel1.setBackground(new Color(235, 228, 187));
    jScrollPane1.setHorizontalScrollBarPolicy(
        JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
    jScrollPane1.setVerticalScrollBarPolicy(
        JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

    addComponentListener(new Fenster_this_componentAdapter(this));
    getContentPane().add(jScrollPane1, BorderLayout.CENTER);
    jScrollPane1.getViewport().add(jPanel1, null);
  }

  Graphics2D offGraphics = null;
  Image offImage = null;
  Color backgroundColor = Color.lightGray;

  Color colorX;
  Color colorY;

  ArrayList Objekte = null;

  private int view = 0;

  /**
   * Views 0, 1 and 2 pair X with Z, X with Y and Z with Y. Translation is divided by 1000 and
   * scale becomes (value + 10000) / 100000, so a stored scale of 0 gives 0.1 and 90000 gives 1.0;
   * any other view leaves the fields as they were.
   */
  private void getView() {
    switch (view) {
      case (0):
        translateX = Start.con.translateX / 1000.0f;
        translateY = Start.con.translateZ / 1000.0f;
        scaleX = (Start.con.scaleX + 10000) / 100000.0f;
        scaleY = (Start.con.scaleZ + 10000) / 100000.0f;
        colorX = Color.black;
        colorY = Color.cyan;
        break;
      case (1):
        translateX = Start.con.translateX / 1000.0f;
        translateY = Start.con.translateY / 1000.0f;
        scaleX = (Start.con.scaleX + 10000) / 100000.0f;
        scaleY = (Start.con.scaleY + 10000) / 100000.0f;
        colorX = Color.black;
        colorY = Color.yellow;
        break;
      case (2):
        translateX = Start.con.translateZ / 1000.0f;
        translateY = Start.con.translateY / 1000.0f;
        scaleX = (Start.con.scaleZ + 10000) / 100000.0f;
        scaleY = (Start.con.scaleY + 10000) / 100000.0f;
        colorX = Color.cyan;
        colorY = Color.yellow;
        break;
    }
  }

  int currentObjekt = -1;
  public void paintMe(int currentObjekt) {
    this.currentObjekt = currentObjekt;
    repaint();
  }

  public void paint(Graphics g) {
    Graphics2D g2d = (Graphics2D) g;
    int SizeX = getWidth();
    int SizeY = getHeight();
    if (offImage == null) {
      offImage = createImage(SizeX, SizeY);
      offGraphics = (Graphics2D) offImage.getGraphics();
      offGraphics.setColor(backgroundColor);
      offGraphics.fillRect(0, 0, SizeX, SizeY);
    } else {
      offGraphics.setColor(backgroundColor);
      offGraphics.fillRect(0, 0, SizeX, SizeY);
    }
    getView();
    offGraphics.translate(translateX, translateY);
    offGraphics.scale(scaleX, scaleY);

    offGraphics.setColor(colorX);
    // Dividing by the scale makes each axis line span one window size in pixels on each side of
    // the origin, e.g. width 800 at scale 0.5 gives user coordinates −1600 to 1600.
    offGraphics.drawLine(-(int) (SizeX / scaleX), 0, (int) (SizeX / scaleX), 0);
    offGraphics.setColor(colorY);

    offGraphics.drawLine(0, -(int) (SizeY / scaleY), 0, (int) (SizeY / scaleY));

    if (Objekte.size() > 0) { // Objekte zeichnen
      // Unselected objects go first in black so the selected one, drawn afterwards in red, lies on
      // top.
      for (int i = 0; i < Objekte.size(); i++)
        if (i != currentObjekt)
          ( (Kubus) Objekte.get(i)).draw(offGraphics, view, Color.black);
      if (currentObjekt >= 0) // das selektierte Objekt zeigen
        ( (Kubus) Objekte.get(currentObjekt)).draw(offGraphics, view,
            Color.red);
    }

    // Scale and translation are undone in reverse order because offGraphics is reused and would
    // otherwise pile up transforms across paints.
    offGraphics.scale(1 / scaleX, 1 / scaleY);
    offGraphics.translate( -translateX, -translateY);
    g.drawImage(offImage, 0, 0, null);
  }

  void this_componentResized(ComponentEvent e) {
    offImage = null;
    repaint();
  }

}
