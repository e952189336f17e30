package seldeZa;

import net.java.games.jogl.GL;

// Box-drawing routines that emit OpenGL vertices, normals and texture coordinates
// for cuboids, hulls and inner surfaces.
class JoglPrimitives {
  /**
   * Must be set to the current context's GL before any drawing method runs, because every method
   * here emits through it.
   */
  public static GL gl;
  
  /**
  * Quader mit an die Flaechengroesse angepasster Texturierung:
  * oben/unten (20), links/rechts (10), vorne/hinten (33).
  */
  static void quader(float breite, float hoehe, float tiefe, float stauchungX, float stauchungY) {
    // Mask 20 is top(4)+bottom(16), 10 is left(2)+right(8) and 33 is front(1)+back(32). Each
    // face's texture span follows its own edges: breite 4 with stauchungX 2 gives u from 0 to 2.
    // Each call is a separate glBegin/glEnd.
    quader(breite, hoehe, tiefe, 0, breite/stauchungX, 0, tiefe/stauchungY, 20);
    quader(breite, hoehe, tiefe, 0, tiefe/stauchungX, 0, hoehe/stauchungY, 10);
    quader(breite, hoehe, tiefe, 0, breite/stauchungX, 0, hoehe/stauchungY, 33);
  }
  
  static void quader(float breite, float hoehe, float tiefe, float stauchungX, float stauchungY, int abgewandt) {
    quader(breite, hoehe, tiefe, 0, stauchungX, 0, stauchungY, abgewandt);
  }
  
  static void quader(float breite, float hoehe, float tiefe, int abgewandt) {
    quader(breite, hoehe, tiefe, 0, 1, 0, 1, abgewandt);
  }
  
  /**
  * Quaderflaechen vorne, links, oben, rechts, unten, hinten; jedes Bit von abgewandt waehlt eine Flaeche.
  */
  static void quader(float breite, float hoehe, float tiefe, float ursX, float stauchungX, float ursY, float stauchungY, int abgewandt) {
    // The box is centered on the origin. Bit 1 is front (+z), 2 left (-x), 4 top (+y), 8 right
    // (+x), 16 bottom (-y) and 32 back (-z). Other bits are ignored, and 0 emits an empty
    // glBegin/glEnd.
    float oben = hoehe/2;
    float unten = -hoehe/2;
    float links = -breite/2;
    float rechts = breite/2;
    float hinten = -tiefe/2;
    float vorn = tiefe/2;
    gl.glBegin(GL.GL_QUADS);
    if ((abgewandt & 1) == 1) {
      gl.glNormal3f(0, 0, 1);
      // Vertices run counter-clockwise as seen from outside, matching the normal, and t is 0 at
      // the top edge. u and t run from 0 to urs+stauchung, so ursX and ursY only widen the range.
      gl.glTexCoord2f(0, ursY+stauchungY); gl.glVertex3f(links, unten, vorn);
      gl.glTexCoord2f(ursX+stauchungX, ursY+stauchungY); gl.glVertex3f(rechts, unten, vorn);
      gl.glTexCoord2f(ursX+stauchungX, 0); gl.glVertex3f(rechts, oben, vorn);
      gl.glTexCoord2f(0, 0); gl.glVertex3f(links, oben, vorn);
    }
    if ((abgewandt & 2) == 2) {
      gl.glNormal3f(-1, 0, 0);
      gl.glTexCoord2f(0, ursY+stauchungY); gl.glVertex3f(links, unten, hinten);
      gl.glTexCoord2f(ursX+stauchungX, ursY+stauchungY); gl.glVertex3f(links, unten, vorn);
      gl.glTexCoord2f(ursX+stauchungX, 0); gl.glVertex3f(links, oben, vorn);
      gl.glTexCoord2f(0, 0); gl.glVertex3f(links, oben, hinten);
    }
    if ((abgewandt & 4) == 4) {
      gl.glNormal3f(0, 1, 0);
      gl.glTexCoord2f(0, 0); gl.glVertex3f(links, oben, hinten);
      gl.glTexCoord2f(0, ursY+stauchungY); gl.glVertex3f(links, oben, vorn);
      gl.glTexCoord2f(ursX+stauchungX, ursY+stauchungY); gl.glVertex3f(rechts, oben, vorn);
      gl.glTexCoord2f(ursX+stauchungX, 0); gl.glVertex3f(rechts, oben, hinten);
    }
    if ((abgewandt & 8) == 8) {
      gl.glNormal3f(1, 0, 0);
      gl.glTexCoord2f(0, ursY+stauchungY); gl.glVertex3f(rechts, unten, vorn);
      gl.glTexCoord2f(ursX+stauchungX, ursY+stauchungY); gl.glVertex3f(rechts, unten, hinten);
      gl.glTexCoord2f(ursX+stauchungX, 0); gl.glVertex3f(rechts, oben, hinten);
      gl.glTexCoord2f(0, 0); gl.glVertex3f(rechts, oben, vorn);
    }
    if ((abgewandt & 16) == 16) {
      gl.glNormal3f(0, -1, 0);
      gl.glTexCoord2f(ursX+stauchungX, ursY+stauchungY); gl.glVertex3f(links, unten, vorn);
      gl.glTexCoord2f(ursX+stauchungX, 0); gl.glVertex3f(links, unten, hinten);
      gl.glTexCoord2f(0, 0); gl.glVertex3f(rechts, unten, hinten);
      gl.glTexCoord2f(0, ursY+stauchungY); gl.glVertex3f(rechts, unten, vorn);
    }
    if ((abgewandt & 32) == 32) {
      gl.glNormal3f(0, 0, -1);
      gl.glTexCoord2f(0, ursY+stauchungY); gl.glVertex3f(rechts, unten, hinten);
      gl.glTexCoord2f(ursX+stauchungX, ursY+stauchungY); gl.glVertex3f(links, unten, hinten);
      gl.glTexCoord2f(ursX+stauchungX, 0); gl.glVertex3f(links, oben, hinten);
      gl.glTexCoord2f(0, 0); gl.glVertex3f(rechts, oben, hinten);
    }
    gl.glEnd();
  }
  
  /**
   * Draws the same six faces centered on (x,y,z), without normals or texture coordinates. The
   * vertex count must stay a multiple of four for GL_QUADS.
   */
  static void quader0(float x, float y, float z, float breite, float hoehe, float tiefe) {
    float oben = y+hoehe/2;
    float unten = y-hoehe/2;
    float links = x-breite/2;
    float rechts = x+breite/2;
    float hinten = z-tiefe/2;
    float vorn = z+tiefe/2;
    gl.glBegin(GL.GL_QUADS);
    gl.glVertex3f(links, unten, vorn);
    gl.glVertex3f(rechts, unten, vorn);
    gl.glVertex3f(rechts, oben, vorn);
    gl.glVertex3f(links, oben, vorn);
    gl.glVertex3f(links, unten, hinten);
    gl.glVertex3f(links, unten, vorn);
    gl.glVertex3f(links, oben, vorn);
    gl.glVertex3f(links, oben, hinten);
    
    gl.glVertex3f(links, oben, hinten);
    gl.glVertex3f(links, oben, vorn);
    gl.glVertex3f(rechts, oben, vorn);
    gl.glVertex3f(rechts, oben, hinten);
    gl.glVertex3f(rechts, unten, vorn);
    gl.glVertex3f(rechts, unten, hinten);
    gl.glVertex3f(rechts, oben, hinten);
    gl.glVertex3f(rechts, oben, vorn);
    
    gl.glVertex3f(links, unten, vorn);
    gl.glVertex3f(links, unten, hinten);
    gl.glVertex3f(rechts, unten, hinten);
    gl.glVertex3f(rechts, unten, vorn);
    gl.glVertex3f(rechts, unten, hinten);
    gl.glVertex3f(links, unten, hinten);
    gl.glVertex3f(links, oben, hinten);
    gl.glVertex3f(rechts, oben, hinten);
    gl.glEnd();
  }
  
  static void quaderHuelle(float x, float y, float z, float breite, float hoehe, float tiefe) {
    float oben = y+hoehe/2;
    float unten = y-hoehe/2;
    float links = x-breite/2;
    float rechts = x+breite/2;
    float hinten = z-tiefe/2;
    float vorn = z+tiefe/2;
    // The ten strip vertices give four side quads (front, left, back, right). The last pair
    // repeats the first to close the ring.
    gl.glBegin(GL.GL_QUAD_STRIP);
    gl.glVertex3f(rechts, unten, vorn);
    gl.glVertex3f(rechts, oben, vorn);
    gl.glVertex3f(links, unten, vorn);
    gl.glVertex3f(links, oben, vorn);
    gl.glVertex3f(links, unten, hinten);
    gl.glVertex3f(links, oben, hinten);
    gl.glVertex3f(rechts, unten, hinten);
    gl.glVertex3f(rechts, oben, hinten);
    gl.glVertex3f(rechts, unten, vorn);
    gl.glVertex3f(rechts, oben, vorn);
    gl.glEnd();
    // Only the top is capped; the bottom stays open.
    gl.glBegin(GL.GL_QUADS);
    gl.glVertex3f(rechts, oben, vorn);
    gl.glVertex3f(rechts, oben, hinten);
    gl.glVertex3f(links, oben, hinten);
    gl.glVertex3f(links, oben, vorn);
    gl.glEnd();
  }
  
  /**
  * Der ganze Quader von innen.
  */
  static void quaderInnen(float breite, float hoehe, float tiefe) {
    quaderInnen(breite, hoehe, tiefe, null, 1f, 1f);
  }
  
  /**
   * Draws the box seen from inside, with hinten and vorn swapped relative to quader. scheiben must
   * be at least 1, because with 0 the divisions yield NaN or infinite coordinates.
   */
  static void quaderInnenRund(float breite, float hoehe, float tiefe, String tex, float stauchungX, float stauchungY, int scheiben) {
    float oben = hoehe/2;
    float unten = -hoehe/2;
    float links = -breite/2;
    float rechts = breite/2;
    float hinten = tiefe/2;
    float vorn = -tiefe/2;
    gl.glBegin(GL.GL_QUAD_STRIP);
    float x = 0.01f;
    float y = 0.0f;
    float z = 1;
    // Each wall is split into scheiben columns: breite 4 with scheiben 2 gives x at -2, 0 and 2.
    // The normal's angle argument sweeps from 45 to 135 across the wall.
    for (int n = 0; n <= scheiben; n++) {
      gl.glNormal3f(COS(45f+n*90f/scheiben), -0f, SIN(45f+n*90f/scheiben));
      // Walls use t from 0 to 0.5. The ceiling uses the quarter where u and t run from 0.5 to 1.
      gl.glTexCoord2f(x+n*0.5f/scheiben, y);
      gl.glVertex3f(links+n*breite/scheiben, oben, vorn);
      gl.glNormal3f(COS(45f+n*90f/scheiben), 0f, SIN(45f+n*90f/scheiben));
      gl.glTexCoord2f(x+n*0.5f/scheiben, y+0.5f);
      gl.glVertex3f(links+n*breite/scheiben, unten, vorn);
    }
    gl.glEnd();
    gl.glBegin(GL.GL_QUAD_STRIP);
    // Runs from the hinten edge toward vorn.
    for (int n = scheiben; n >= 0; n--) {
      gl.glNormal3f(COS(45f-n*90f/scheiben), 0f, SIN(45f-n*90f/scheiben));
      gl.glTexCoord2f(x+n*0.49f/scheiben, y);
      gl.glVertex3f(links, oben, vorn+n*tiefe/scheiben);
      gl.glTexCoord2f(x+n*0.49f/scheiben, y+0.5f);
      gl.glVertex3f(links, unten, vorn+n*tiefe/scheiben);
    }
    gl.glEnd();
    gl.glBegin(GL.GL_QUAD_STRIP);
    for (int n = 0; n <= scheiben; n++) {
      gl.glNormal3f(COS(-135f+n*90f/scheiben), 0f, SIN(-135f+n*90f/scheiben));
      gl.glTexCoord2f(0.99f-n*0.49f/scheiben, y);
      gl.glVertex3f(rechts-n*breite/scheiben, oben, hinten);
      gl.glTexCoord2f(0.99f-n*0.49f/scheiben, y+0.5f);
      gl.glVertex3f(rechts-n*breite/scheiben, unten, hinten);
    }
    gl.glEnd();
    gl.glBegin(GL.GL_QUAD_STRIP);
    for (int n = 0; n <= scheiben; n++) {
      gl.glNormal3f(COS(135f+n*90f/scheiben), 0f, SIN(135f+n*90f/scheiben));
      gl.glTexCoord2f(0.5f+n*0.49f/scheiben, y);
      gl.glVertex3f(rechts, oben, vorn+n*tiefe/scheiben);
      gl.glTexCoord2f(0.5f+n*0.49f/scheiben, y+0.5f);
      gl.glVertex3f(rechts, unten, vorn+n*tiefe/scheiben);
    }
    gl.glEnd();
    // The ceiling normal points down into the box.
    gl.glBegin(GL.GL_QUADS);
    gl.glNormal3f(0f, -1f, 0f);
    gl.glTexCoord2f(0.5f, 1.0f); gl.glVertex3f(links, oben, hinten);
    gl.glTexCoord2f(1.0f, 1.0f); gl.glVertex3f(links, oben, vorn);
    gl.glTexCoord2f(1.0f, 0.5f); gl.glVertex3f(rechts, oben, vorn);
    gl.glTexCoord2f(0.5f, 0.5f); gl.glVertex3f(rechts, oben, hinten);
    gl.glEnd();
    // Only the floor comes after this switch; walls and ceiling were emitted before it.
    if (tex != null) JoglWrapper.texture(tex);
    gl.glBegin(GL.GL_QUADS);
    gl.glNormal3f(0f, 1f, 0f);
    // The floor's texture span is stauchungX by stauchungY, independent of the box size.
    gl.glTexCoord2f(0, stauchungY); gl.glVertex3f(links, unten, hinten);
    gl.glTexCoord2f(stauchungX, stauchungY); gl.glVertex3f(rechts, unten, hinten);
    gl.glTexCoord2f(stauchungX, 0); gl.glVertex3f(rechts, unten, vorn);
    gl.glTexCoord2f(0, 0); gl.glVertex3f(links, unten, vorn);
    gl.glEnd();
  }
}
