/*
 * Keeps the position, size, two turning angles and per-side color rows of one box in the level
 * editor, and mirrors each change made through set into the scene object it registered with
 * EditLevel.setKubus. Edits arrive by index through set or setTextSliders: set stores the value,
 * then changeXYZ copies all eight values into the JoglListCube behind editListObject and rebuilds
 * its collision box. setAllSliders loads the six position and size values into the shared
 * Start.con controls together with their ranges. draw renders the box as a wire outline in a top,
 * front or side view, sharing the cached sine and cosine fields with the projection helpers x, y
 * and z.
 */
package seldeZa;

import java.awt.Color;
import java.awt.Graphics2D;

import javax.swing.JSlider;
import javax.swing.JTextField;

class Kubus extends Objekt {

  /**
   * Writes the value to the text field, passes value times scale to setSlider, then stores the
   * value by index through set, which also updates the scene object; e.g. value 2.5 with scale 100
   * passes 250 to the slider.
   */
  public void setTextSliders(JSlider sl, JTextField tf, float value, float scale, int index) {
    tf.setText(value + "");
    setSlider(sl, value * scale);
    set(value, index);
  }

  /**
   * Loads x, y, z and the three sizes, each with its min and max, into the Start.con controls; wi
   * and b get no control here.
   */
  public void setAllSliders(float scale) {
    setSliderTexts(Start.con.jSliderX, Start.con.jTextFieldx, xmin, xmax, x, scale);
    setSliderTexts(Start.con.jSliderY, Start.con.jTextFieldy, ymin, ymax, y, scale);
    setSliderTexts(Start.con.jSliderZ, Start.con.jTextFieldz, zmin, zmax, z, scale);
    setSliderTexts(Start.con.jSliderWidth, Start.con.jTextFieldWidth, wmin, wmax, w, scale);
    setSliderTexts(Start.con.jSliderHeight, Start.con.jTextFieldHeight, hmin, hmax, h, scale);
    setSliderTexts(Start.con.jSliderDepth, Start.con.jTextFieldDepth, tmin, tmax, t, scale);
  }

  //	 Werte
  float x = 0, y = 0, z = 0, w = 100000f, h = 100000f, t = 100000f, wi, b;
  /**
   * Bounds handed to the controls by setAllSliders; the sizes start at zero and the positions at
   * minus one million.
   */
  float xmin = -1000000, ymin = -1000000, zmin = -1000000, wmin = 000, hmin = 000, tmin = 000;
  float xmax = 1000000, ymax = 1000000, zmax = 1000000, wmax = 1000000, hmax = 1000000, tmax = 1000000;
  /**
   * Six rows of 13 floats, one row per side; setColor accepts indices 0 to 12, and positions 5 to
   * 12 are the slots that changeTexture fills in a JoglListCube's own color rows.
   */
  float color[][] = {{.5f, .5f, .5f, 5634f, 3f, 1f, 1f, 1f, 0f, 0f, 0f, 0f, 1},
                      {.5f, .5f, .5f, 5634f, 2f, 1f, 1f, 1f, 0f, 0f, 0f, 0f, 1},
                      {.5f, .5f, .5f, 5634f, 2f, 1f, 1f, 1f, 0f, 0f, 0f, 0f, 1},
                      {.5f, .5f, .5f, 5634f, 2f, 1f, 1f, 1f, 0f, 0f, 0f, 0f, 1},
                      {.5f, .5f, .5f, 5634f, 2f, 1f, 1f, 1f, 0f, 0f, 0f, 0f, 1},
                      {.5f, .5f, .5f, 5634f, 2f, 1f, 1f, 1f, 0f, 0f, 0f, 0f, 1}};

  /**
   * Handle returned by EditLevel.setKubus; set passes it to changeXYZ so that edits reach the
   * registered scene object.
   */
  public JoglNodeContainer.EditObject editListObject;

  public Kubus(float x, float y, float z, float w, float h, float t) {
    this.x = x;
    this.y = y;
    this.z = z;
    this.w = w;
    this.h = h;
    this.t = t;
    // b is not a parameter here, so the chained assignment zeroes both the wi and the b fields.
    this.wi = b=0;
    // color is already this instance's field-initialized array when it is handed over.
    editListObject = EditLevel.setKubus(x, y, z, wi, b, w, h, t, color);
  }

  public Kubus(float x, float y, float z, float w, float h, float t, float wi, float b) {
    this.x = x;
    this.y = y;
    this.z = z;
    this.w = w;
    this.h = h;
    this.t = t;
    this.wi = wi;
    this.b = b;
    editListObject = EditLevel.setKubus(x, y, z, wi, b, w, h, t, color);
  }

  /**
   * Builds a new box from the eight values, which registers its own scene object, then copies each
   * of the 6 by 13 color values into the clone's own array so the two boxes keep separate rows.
   */
  public Kubus cloniere() {
    Kubus kubus = new Kubus(x, y, z, w, h, t, wi, b);
    for (int side = 0; side < 6; side++) {
      for (int ind = 0; ind < 13; ind++) {
        kubus.color[side][ind] = color[side][ind];
      }
    }
    return kubus;
  }

  /**
   * Index 0 to 7 selects x, y, z, w, h, t, wi or b; any other index changes nothing but still
   * pushes the current values. Example: set(50, 3) makes w 50, and changeXYZ then gives the cube a
   * breite of 50.
   */
  public void set(float v, int index) {
    switch (index) {
      case 0:
        x = v;
        break;
      case 1:
        y = v;
        break;
      case 2:
        z = v;
        break;
      case 3:
        w = v;
        break;
      case 4:
        h = v;
        break;
      case 5:
        t = v;
        break;
      case 6:
        wi = v;
        break;
      case 7:
        b = v;
        break;
    }
    changeXYZ(editListObject, x, y, z, w, h, t, wi, b);
  }

  /**
   * Acts only when the edit object wraps a JoglListCube, else nothing changes, and it always
   * returns 0. set passes its w, h and t as breite, hoehe and tiefe, and its wi as w.
   */
  public static int changeXYZ(JoglNodeContainer.EditObject e, float x, float y, float z, float breite, float hoehe, float tiefe, float w, float b) {
    JoglObject ob = (JoglObject) (e.object.getObject());
    if (ob instanceof JoglListCube) {
      JoglListCube cube = (JoglListCube) ob;
      cube.x = x;
      cube.y = y;
      cube.z = z;
      cube.breite = breite;
      cube.hoehe = hoehe;
      cube.tiefe = tiefe;
      cube.w = w;
      cube.b = b;
      // The four values passed are x minus and plus half of breite times COS(b), and z minus and
      // plus half of tiefe; with x 10, z 0, breite 4, tiefe 2 and a b where COS gives 1 they are
      // 8, -1, 12 and 1.
      e.collision.reset(x-breite*JoglWrapper.COS(b)/2f, z-tiefe/2f, x+breite*JoglWrapper.COS(b)/2f, z+tiefe/2f, w);
      // Top heights at the two ends of breite: y plus or minus half of breite times SIN(b), each
      // raised by half of hoehe; with y 5, hoehe 6 and SIN(b) 0 both are 8.
      e.collision.setHeight((breite*JoglWrapper.SIN(b)/2f+y)+hoehe/2f, (-breite*JoglWrapper.SIN(b)/2f+y)+hoehe/2f);
      // The same two ends lowered by half of hoehe instead; the example above gives 2 for both.
      e.collision.setDepth((breite*JoglWrapper.SIN(b)/2f+y)-hoehe/2f, (-breite*JoglWrapper.SIN(b)/2f+y)-hoehe/2f);
    }
    return 0;
  }

  /**
   * Copies four x/y pairs into positions 5 to 12 of the given side row of the JoglListCube's color
   * array, leaving this Kubus's own color rows untouched; any other object is ignored and 0 is
   * always returned.
   */
  public static int changeTexture(JoglNodeContainer.EditObject e, int side, float s1x, float s1y, float s2x, float s2y, float s3x, float s3y, float s4x, float s4y) {
    JoglObject ob = (JoglObject) e.object.getObject();
    if (ob instanceof JoglListCube) {
      JoglListCube cube = (JoglListCube) ob;
      cube.color[side][5] = s1x;
      cube.color[side][6] = s1y;
      cube.color[side][7] = s2x;
      cube.color[side][8] = s2y;
      cube.color[side][9] = s3x;
      cube.color[side][10] = s3y;
      cube.color[side][11] = s4x;
      cube.color[side][12] = s4y;
    }
    return 0;
  }

  /**
   * Ignores an index outside 0 to 12 or a row that is not 13 long.
   */
  public void setColor(float v, int index, int side) {
    if (color[side].length != 13 || index < 0 || index >= 13) {
      return;
    }
    color[side][index] = v;
  }

  // Drehung um winkel, x,y,z = Drehachse
  void drehe(float winkel, float x, float y, float z) {
    float l = sqrt(x * x + y * y + z * z);
    // A zero-length axis returns before the division by l.
    if (l == 0) {
      return;
    }
    float a = x / l,
            b = y / l,
            c = z / l;
    float cosG = COS(winkel),
            sinG = SIN(winkel);
    float x2 = x * (cosG + a * a * (1 - cosG)) + y * (c * sinG + a * b * (1 - cosG)) + z * (-b * sinG + a * c * (1 - cosG));
    float y2 = x * (-c * sinG + a * b * (1 - cosG)) + y * (cosG + b * b * (1 - cosG)) + z * (a * sinG + b * c * (1 - cosG));
    float z2 = x * (b * sinG + a * c * (1 - cosG)) + y * (-a * sinG + b * c * (1 - cosG)) + z * (cosG + c * c * (1 - cosG));
  }

  /**
   * Field initializers run before the constructor body, so these start from the initial field
   * values; draw recomputes them from wi and b before views 1 and 2 use them.
   */
  float cosw = COS(w);
  float sinw = SIN(w);
  float cosb = COS(b);
  float sinb = SIN(b);

  /**
   * Turns a local point in the x-y plane by the angle held in cosb and sinb, then turns that x
   * together with z by the angle held in cosw and sinw, and returns the new x truncated toward
   * zero.
   */
  int x(float x, float y, float z) {
    return (int) (((x * cosb - y * sinb) * cosw + z * sinw));
  }

  /**
   * Height after the same cosb/sinb turn; the second turn leaves it unchanged.
   */
  int y(float x, float y, float z) {
    return (int) (y * cosb + x * sinb);
  }

  /**
   * Depth after both turns, truncated like x.
   */
  int z(float x, float y, float z) {
    return (int) (z * cosw - (x * cosb - y * sinb) * sinw);
  }

// Ansichtstpye (0=Oben, 1=Frontal, 2=Seitlich)
  @Override
  protected void draw(Graphics2D offGraphics, int view, Color col) {
    // Only views 0, 1 and 2 draw; any other value just sets the color. Each case undoes its own
    // translate and rotate at the end, so the shared transform is unchanged for the next object.
    offGraphics.setColor(col);
    float wiRad = (float) Math.toRadians(wi), bRad = (float) Math.toRadians(b);
    switch (view) {
      case 0: // Oben:
        {
          offGraphics.translate(x, z);
          offGraphics.rotate(-wiRad);
          float w0, w1, cosb = COS(b), sinb = SIN(b);
          // w0 and w1 are cosb*w plus and minus sinb*h, made positive; with w 4, h 2 and a b where
          // COS gives 1 and SIN 0, both are 4 and the two rectangles coincide.
          w0 = abs(cosb * w + sinb * h);
          w1 = abs(cosb * w - sinb * h);
          // Both rectangles are centered on the translated origin and are t deep.
          offGraphics.drawRect(-round(w0 / 2f), -round(t / 2f), round(w0), round(t));
          offGraphics.drawRect(-round(w1 / 2f), -round(t / 2f), round(w1), round(t));
          offGraphics.rotate(wiRad);
          offGraphics.translate(-x, -z);
          break;
        }
      case 1: // Frontal:
        // Screen y grows downward, so the origin moves to -y and every y() result is negated.
        offGraphics.translate(x, -y);
        // Refreshes the cached values read by x() and y() from wi and b before projecting.
        cosw = COS(wi);
        sinw = SIN(wi);
        cosb = COS(b);
        sinb = SIN(b);
        // drawLine(x1,y1,x2,y2):
        offGraphics.drawLine(x(-w / 2f, -h / 2f, -t / 2f), -y(-w / 2f, -h / 2f, -t / 2f), x(w / 2f, -h / 2f, -t / 2f), -y(w / 2f, -h / 2f, -t / 2f));//links unten vorne -> rechts unten vorne
        offGraphics.drawLine(x(-w / 2f, +h / 2f, -t / 2f), -y(-w / 2f, +h / 2f, -t / 2f), x(w / 2f, +h / 2f, -t / 2f), -y(w / 2f, +h / 2f, -t / 2f));//links oben vorne -> rechts oben vorne
        offGraphics.drawLine(x(-w / 2f, -h / 2f, +t / 2f), -y(-w / 2f, -h / 2f, +t / 2f), x(w / 2f, -h / 2f, +t / 2f), -y(w / 2f, -h / 2f, +t / 2f));//links unten hinten -> rechts unten hinten
        offGraphics.drawLine(x(-w / 2f, +h / 2f, +t / 2f), -y(-w / 2f, +h / 2f, +t / 2f), x(w / 2f, +h / 2f, +t / 2f), -y(w / 2f, +h / 2f, +t / 2f));//links oben hinten -> rechts oben hinten

        offGraphics.drawLine(x(-w / 2f, -h / 2f, -t / 2f), -y(-w / 2f, -h / 2f, -t / 2f), x(-w / 2f, +h / 2f, -t / 2f), -y(-w / 2f, +h / 2f, -t / 2f));//links unten vorne -> links oben vorne
        offGraphics.drawLine(x(+w / 2f, -h / 2f, -t / 2f), -y(+w / 2f, -h / 2f, -t / 2f), x(+w / 2f, +h / 2f, -t / 2f), -y(+w / 2f, +h / 2f, -t / 2f));//rechts unten vorne -> rechts oben vorne
        offGraphics.drawLine(x(-w / 2f, -h / 2f, +t / 2f), -y(-w / 2f, -h / 2f, +t / 2f), x(-w / 2f, +h / 2f, +t / 2f), -y(-w / 2f, +h / 2f, +t / 2f));//links unten hinten -> links oben hinten
        offGraphics.drawLine(x(+w / 2f, -h / 2f, +t / 2f), -y(+w / 2f, -h / 2f, +t / 2f), x(+w / 2f, +h / 2f, +t / 2f), -y(+w / 2f, +h / 2f, +t / 2f));//rechts unten hinten -> rechts oben hinten

        offGraphics.drawLine(x(-w / 2f, -h / 2f, -t / 2f), -y(-w / 2f, -h / 2f, -t / 2f), x(-w / 2f, -h / 2f, +t / 2f), -y(-w / 2f, -h / 2f, +t / 2f));//links unten vorne -> links unten hinten
        offGraphics.drawLine(x(+w / 2f, -h / 2f, -t / 2f), -y(+w / 2f, -h / 2f, -t / 2f), x(+w / 2f, -h / 2f, +t / 2f), -y(+w / 2f, -h / 2f, +t / 2f));//rechts unten vorne -> rechts unten hinten
        offGraphics.drawLine(x(-w / 2f, +h / 2f, -t / 2f), -y(-w / 2f, +h / 2f, -t / 2f), x(-w / 2f, +h / 2f, +t / 2f), -y(-w / 2f, +h / 2f, +t / 2f));//links oben vorne -> links oben hinten
        offGraphics.drawLine(x(+w / 2f, +h / 2f, -t / 2f), -y(+w / 2f, +h / 2f, -t / 2f), x(+w / 2f, +h / 2f, +t / 2f), -y(+w / 2f, +h / 2f, +t / 2f));//rechts oben vorne -> rechts oben hinten

        // Reverses the translate made above.
        offGraphics.translate(-x, y);
        break;
      case 2: // Seitlich:
        // Same outline as the front view, with z() as the horizontal axis.
        offGraphics.translate(z, -y);
        cosw = COS(wi);
        sinw = SIN(wi);
        cosb = COS(b);
        sinb = SIN(b);
        offGraphics.drawLine(z(-w / 2f, -h / 2f, -t / 2f), -y(-w / 2f, -h / 2f, -t / 2f), z(w / 2f, -h / 2f, -t / 2f), -y(w / 2f, -h / 2f, -t / 2f));//links unten vorne -> rechts unten vorne
        offGraphics.drawLine(z(-w / 2f, +h / 2f, -t / 2f), -y(-w / 2f, +h / 2f, -t / 2f), z(w / 2f, +h / 2f, -t / 2f), -y(w / 2f, +h / 2f, -t / 2f));//links oben vorne -> rechts oben vorne
        offGraphics.drawLine(z(-w / 2f, -h / 2f, +t / 2f), -y(-w / 2f, -h / 2f, +t / 2f), z(w / 2f, -h / 2f, +t / 2f), -y(w / 2f, -h / 2f, +t / 2f));//links unten hinten -> rechts unten hinten
        offGraphics.drawLine(z(-w / 2f, +h / 2f, +t / 2f), -y(-w / 2f, +h / 2f, +t / 2f), z(w / 2f, +h / 2f, +t / 2f), -y(w / 2f, +h / 2f, +t / 2f));//links oben hinten -> rechts oben hinten

        offGraphics.drawLine(z(-w / 2f, -h / 2f, -t / 2f), -y(-w / 2f, -h / 2f, -t / 2f), z(-w / 2f, +h / 2f, -t / 2f), -y(-w / 2f, +h / 2f, -t / 2f));//links unten vorne -> links oben vorne
        offGraphics.drawLine(z(+w / 2f, -h / 2f, -t / 2f), -y(+w / 2f, -h / 2f, -t / 2f), z(+w / 2f, +h / 2f, -t / 2f), -y(+w / 2f, +h / 2f, -t / 2f));//rechts unten vorne -> rechts oben vorne
        offGraphics.drawLine(z(-w / 2f, -h / 2f, +t / 2f), -y(-w / 2f, -h / 2f, +t / 2f), z(-w / 2f, +h / 2f, +t / 2f), -y(-w / 2f, +h / 2f, +t / 2f));//links unten hinten -> links oben hinten
        offGraphics.drawLine(z(+w / 2f, -h / 2f, +t / 2f), -y(+w / 2f, -h / 2f, +t / 2f), z(+w / 2f, +h / 2f, +t / 2f), -y(+w / 2f, +h / 2f, +t / 2f));//rechts unten hinten -> rechts oben hinten

        offGraphics.drawLine(z(-w / 2f, -h / 2f, -t / 2f), -y(-w / 2f, -h / 2f, -t / 2f), z(-w / 2f, -h / 2f, +t / 2f), -y(-w / 2f, -h / 2f, +t / 2f));//links unten vorne -> links unten hinten
        offGraphics.drawLine(z(+w / 2f, -h / 2f, -t / 2f), -y(+w / 2f, -h / 2f, -t / 2f), z(+w / 2f, -h / 2f, +t / 2f), -y(+w / 2f, -h / 2f, +t / 2f));//rechts unten vorne -> rechts unten hinten
        offGraphics.drawLine(z(-w / 2f, +h / 2f, -t / 2f), -y(-w / 2f, +h / 2f, -t / 2f), z(-w / 2f, +h / 2f, +t / 2f), -y(-w / 2f, +h / 2f, +t / 2f));//links oben vorne -> links oben hinten
        offGraphics.drawLine(z(+w / 2f, +h / 2f, -t / 2f), -y(+w / 2f, +h / 2f, -t / 2f), z(+w / 2f, +h / 2f, +t / 2f), -y(+w / 2f, +h / 2f, +t / 2f));//rechts oben vorne -> rechts oben hinten

        offGraphics.translate(-z, y);
        break;
    }
  }
}
