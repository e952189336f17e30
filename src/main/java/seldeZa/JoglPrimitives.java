package seldeZa;

import java.awt.Color;
import java.util.Random;

import net.java.games.jogl.GL;

class JoglPrimitives {
  /**
   * This must be set before any drawing method is called. Every method here draws through it.
   */
  public static GL gl;

  /**
   * These are bit flags combined with |. ALLSIDE (63) is the six face bits 1..32 together. OUTSIDE
   * and INSIDE lie outside that mask.
   */
  static final int FRONTSIDE = 1;
  static final int LEFTSIDE = 2;
  static final int UPSIDE = 4;
  static final int RIGHTSIDE = 8;
  static final int DOWNSIDE = 16;
  static final int BACKSIDE = 32;
  static final int OUTSIDE = 64;
  static final int ALLSIDE = 63;
  static final int INSIDE = 128;

  /**
   * This returns a copy, so the caller can change it without altering a shared colour constant.
   */
  public static float[] get(float a[]) {
    float[] b = new float[a.length];
    for (int i = 0; i < a.length; i++)
      b[i] = a[i];
    return b;
  }

  /**
   * This copies the array with its last entry replaced by z. For example, get(red, 0.5f) is red
   * with alpha 0.5. An empty array throws, because index -1 is written.
   */
  public static float[] get(float a[], float z) {
    float[] b = new float[a.length];
    for (int i = 0; i < a.length - 1; i++)
      b[i] = a[i];
    b[a.length - 1] = z;
    return b;
  }

  /**
   * Dividing by 256 means a full channel of 255 becomes about 0.996, never exactly 1.
   */
  static final float[] red = { (float) Color.red.getRed() / 256,
      (float) Color.red.getGreen() / 256, (float) Color.red.getBlue() / 256,
      1 };
  static final float[] green = { (float) Color.green.getRed() / 256,
      (float) Color.green.getGreen() / 256,
      (float) Color.green.getBlue() / 256,
      (float) Color.green.getAlpha() / 256 };
  static final float[] blue = { (float) Color.blue.getRed() / 256,
      (float) Color.blue.getGreen() / 256,
      (float) Color.blue.getBlue() / 256,
      (float) Color.blue.getAlpha() / 256 };
  static final float[] orange = { (float) Color.orange.getRed() / 256,
      (float) Color.orange.getGreen() / 256,
      (float) Color.orange.getBlue() / 256,
      (float) Color.orange.getAlpha() / 256 };
  static final float[] yellow = { (float) Color.yellow.getRed() / 256,
      (float) Color.yellow.getGreen() / 256,
      (float) Color.yellow.getBlue() / 256,
      (float) Color.yellow.getAlpha() / 256 };
  static final float[] violett = { (float) Color.magenta.getRed() / 256,
      (float) Color.magenta.getGreen() / 256,
      (float) Color.magenta.getBlue() / 256,
      (float) Color.magenta.getAlpha() / 256 };
  static final float[] cyan = { (float) Color.cyan.getRed() / 256,
      (float) Color.cyan.getGreen() / 256,
      (float) Color.cyan.getBlue() / 256,
      (float) Color.magenta.getAlpha() / 256 };
  static final float[] brown = { (float) 0.52156862745098039215686274509804f,
      (float) 0.39215686274509803921568627450980f, (float) 0f, (float) 1 };
  static final float[] white = { (float) 1, (float) 1, (float) 1, (float) 1 };
  static final float[] black = { (float) 0, (float) 0, (float) 0, (float) 1 };

  /**
   * The red channel is used for all three components. The AWT greys have equal channels.
   */
  static final float[] darkgray = { (float) Color.darkGray.getRed() / 256,
      (float) Color.darkGray.getRed() / 256,
      (float) Color.darkGray.getRed() / 256, 1 };
  static final float[] gray = { (float) Color.gray.getRed() / 256,
      (float) Color.gray.getRed() / 256, (float) Color.gray.getRed() / 256, 1 };
  static final float[] lightgray = { (float) Color.lightGray.getRed() / 256,
      (float) Color.lightGray.getRed() / 256,
      (float) Color.lightGray.getRed() / 256, 1 };
  static final float[] gold = { 0.7f, 0.7f, 0.35f, 1f };

  // Marker values used inside path arrays
  static final float PATH_Instruction = Float.MAX_VALUE;
  /**
   * These markers stay below 2^24 (16777216), and a float holds every integer below that exactly.
   * So each marker keeps its value when stored in a float path array and can be matched with ==.
   * For example, PATH_Rest is 16777215.
   */
  static final float PATH_Rest = (1 << 24) - 1;
  static final float PATH_Visible = (1 << 24) - 2;
  static final float PATH_Speed = (1 << 24) - 3;
  static final float PATH_AddSpeed = (1 << 24) - 4;
  static final float PATH_Acceleration = (1 << 24) - 5;

  /**
   * nextInt(10) gives 0..9, and 9 falls to default. The shared constant arrays are returned, so a
   * caller that needs to change one should copy it with get first.
   */
  static float[] color(Random rand) {
    switch (rand.nextInt(10)) {
      case 0:
        return red;
      case 1:
        return gray;
      case 2:
        return brown;
      case 3:
        return violett;
      case 4:
        return orange;
      case 5:
        return yellow;
      case 6:
        return blue;
      case 7:
        return green;
      case 8:
        return red;
      default:
        return white;
    }
  }

  /**
   * This builds a vector from the two edge differences and scales it to unit length. Collinear or
   * coincident points give len 0, and every component becomes NaN.
   */
  static float[] normal(float[] v1, float[]v2, float[]v3) {
    float vx = v1[0]-v2[0];
    float vy = v1[1]-v2[1];
    float vz = v1[2]-v2[2];
    float wx = v2[0]-v3[0];
    float wy = v2[1]-v3[1];
    float wz = v2[2]-v3[2];
    float n[] = new float[3];
    n[0] = vy*wz-wy*vz;
    n[1] = vx*wz-wx*vz;
    n[2] = vx*wy-wx*vy;
    float len = sqrt(n[0]*n[0]+n[1]*n[1]+n[2]*n[2]);
    n[0] /= len;
    n[1] /= len;
    n[2] /= len;
    return n;
  }


  /**
   * This is centred on the origin: the bottom is width by depth, the top is widthUp by depthUp,
   * and the height runs along y. Only faces whose bit is set in sides are drawn.
   */
  static void roof(float width, float height, float depth, float widthUp, float depthUp, int sides) {
    roof(width, height, depth, widthUp, depthUp, 0, 1, 0, 1, sides);
  }

  static void roof(float width, float height, float depth, float widthUp, float depthUp, float sx, float sy, int sides) {
    roof(width, height, depth, widthUp, depthUp, 0, sx, 0, sy, sides);
  }

  /**
   * Texture generation uses s = x*sx/width + px + 0.5. For x from -width/2 to width/2, s runs from
   * px to px+sx. With sy = 1 and height 2, t goes from py+0.5 at the top (y = 1) to py+1.5 at the
   * bottom.
   */
  static void roof(float width, float height, float depth, float widthUp, float depthUp, float px, float sx, float py, float sy, int sides) {
    float oben = height/2f;
    float unten = -height/2f;
    float links = -width/2f;
    float linksOben = -widthUp/2f;
    float rechts = width/2f;
    float rechtsOben = widthUp/2f;
    float hinten = depth/2f;
    float hintenOben = depthUp/2f;
    float vorn = -depth/2f;
    float vornOben = -depthUp/2f;
    // texture coordinates are generated from object coordinates
    float[] linearS = new float[] {sx/width, 0, 0, px+0.5f};
    // While TEXTURE_GEN_S and TEXTURE_GEN_T are enabled, the generated coordinates replace the
    // glTexCoord2f values given for these faces.
    gl.glTexGeni(GL.GL_S, GL.GL_TEXTURE_GEN_MODE, GL.GL_OBJECT_LINEAR);
    gl.glTexGenfv(GL.GL_S, GL.GL_OBJECT_PLANE, linearS);
    gl.glEnable(GL.GL_TEXTURE_GEN_S);
    float[] linearT = new float[] {0, sy*-1/height, 0, py+1};
    gl.glTexGeni(GL.GL_T, GL.GL_TEXTURE_GEN_MODE, GL.GL_OBJECT_LINEAR);
    gl.glTexGenfv(GL.GL_T, GL.GL_OBJECT_PLANE, linearT);
    gl.glEnable(GL.GL_TEXTURE_GEN_T);

    gl.glBegin(GL.GL_QUADS);
    if ((sides&FRONTSIDE)==FRONTSIDE) {
      zeichneNormal(links, unten, vorn, linksOben, oben, vornOben, rechts, unten, vorn);
      gl.glTexCoord2f(0, py+sy);
      gl.glVertex3f(rechtsOben, oben, vornOben);
      gl.glTexCoord2f(px+sx, py+sy);
      gl.glVertex3f(rechts,unten, vorn);
      gl.glTexCoord2f(px+sx, 0);
      gl.glVertex3f(links,unten, vorn);
      gl.glTexCoord2f(0, 0);
      gl.glVertex3f(linksOben,oben, vornOben);
    }

    if ((sides&BACKSIDE)==BACKSIDE) {
      zeichneNormal(links, unten, hinten, rechts, unten, hinten, linksOben, oben, hintenOben);
      gl.glTexCoord2f(0, py+sy);
      gl.glVertex3f(rechtsOben, oben, hintenOben);
      gl.glTexCoord2f(px+sx, py+sy);
      gl.glVertex3f(linksOben, oben, hintenOben);
      gl.glTexCoord2f(px+sx, 0);
      gl.glVertex3f(links, unten, hinten);
      gl.glTexCoord2f(0, 0);
      gl.glVertex3f(rechts, unten, hinten);
    }

    if ((sides&UPSIDE)==UPSIDE) {
      zeichneNormal(rechtsOben, oben, vornOben, linksOben, oben, vornOben, rechtsOben, oben, hintenOben);
      gl.glTexCoord2f(0, py+sy);
      gl.glVertex3f(linksOben, oben, hintenOben);
      gl.glTexCoord2f(px+sx, py+sy);
      gl.glVertex3f(rechtsOben,oben, hintenOben);
      gl.glTexCoord2f(px+sx, 0);
      gl.glVertex3f(rechtsOben,oben, vornOben);
      gl.glTexCoord2f(0, 0);
      gl.glVertex3f(linksOben,oben, vornOben);
    }
    gl.glEnd();

    // A plane can only be changed outside glBegin/glEnd, so each plane setting gets its own batch
    // of quads. Here s follows z for the left and right faces.
    linearS[0] = 0;
    linearS[2] = sx/width;
    gl.glTexGenfv(GL.GL_S, GL.GL_OBJECT_PLANE, linearS);
    gl.glBegin(GL.GL_QUADS);

    if ((sides&RIGHTSIDE)==RIGHTSIDE) {
      zeichneNormal(rechts, unten, vorn, rechtsOben, oben, vornOben, rechts, unten, hinten);
      gl.glTexCoord2f(0, py+sy);
      gl.glVertex3f(rechtsOben, oben, hintenOben);
      gl.glTexCoord2f(px+sx, py+sy);
      gl.glVertex3f(rechts,unten, hinten);
      gl.glTexCoord2f(px+sx, 0);
      gl.glVertex3f(rechts,unten, vorn);
      gl.glTexCoord2f(px+sx, 0);
      gl.glVertex3f(rechtsOben,oben, vornOben);
    }

    if ((sides&LEFTSIDE)==LEFTSIDE) {
      zeichneNormal(links, unten, hinten, linksOben, oben, hintenOben, links, unten, vorn);
      gl.glTexCoord2f(0, py+sy);
      gl.glVertex3f(linksOben, oben, vornOben);
      gl.glTexCoord2f(px+sx, py+sy);
      gl.glVertex3f(links, unten, vorn);
      gl.glTexCoord2f(px+sx, 0);
      gl.glVertex3f(links, unten, hinten);
      gl.glTexCoord2f(0, 0);
      gl.glVertex3f(linksOben, oben, hintenOben);
    }
    gl.glEnd();

    // The bottom face has one constant y, so a t plane based on y would give a constant t there.
    // Here t follows x instead.
    linearT[1] = 0;
    linearT[0] = sx/depth;
    gl.glTexGenfv(GL.GL_T, GL.GL_OBJECT_PLANE, linearT);
    gl.glBegin(GL.GL_QUADS);

    if ((sides&DOWNSIDE)==DOWNSIDE) {
      zeichneNormal(links, unten, hinten, links, unten, vorn, rechts, unten, hinten);
      gl.glTexCoord2f(0, py+sy);
      gl.glVertex3f(rechts, unten, vorn);
      gl.glTexCoord2f(px+sx, py+sy);
      gl.glVertex3f(rechts, unten, hinten);
      gl.glTexCoord2f(px+sx, 0);
      gl.glVertex3f(links, unten, hinten);
      gl.glTexCoord2f(0, 0);
      gl.glVertex3f(links, unten, vorn);
    }

    gl.glEnd();

    // Generation is switched off again so later primitives use their explicit texture coordinates.
    gl.glDisable(GL.GL_TEXTURE_GEN_S);
    gl.glDisable(GL.GL_TEXTURE_GEN_T);
    
  }
  
  static void slope(float breite, float hoeheVorn, float hoeheHinten, float tiefe, int sides) {
    slope(breite, hoeheVorn, hoeheHinten, tiefe, 0, 1, 0, 1, sides);
  }

  /**
   * The texture rectangle spans (px, py) to (px+sx, py+sy), one corner for each vertex in order.
   * The normal is taken from the first, third and second points.
   */
  static void drawQuad(float linksx, float linksy, float linksz, float linksHintenx, float linksHinteny, float linksHintenz,
                       float rechtsHintenx, float rechtsHinteny, float rechtsHintenz, float rechtsx, float rechtsy, float rechtsz,
                       float px, float sx, float py, float sy) {
    gl.glBegin(GL.GL_QUADS);
    zeichneNormalNormal(linksx, linksy, linksz, rechtsHintenx, rechtsHinteny, rechtsHintenz,
                        linksHintenx, linksHinteny, linksHintenz);
    gl.glTexCoord2f(px, py);
    gl.glVertex3f(linksx, linksy, linksz);

    gl.glTexCoord2f(px+sx, py);
    gl.glVertex3f(linksHintenx,linksHinteny, linksHintenz);

    gl.glTexCoord2f(px+sx, py + sy);
    gl.glVertex3f(rechtsHintenx,rechtsHinteny, rechtsHintenz);

    gl.glTexCoord2f(px, py + sy);
    gl.glVertex3f(rechtsx,rechtsy, rechtsz);

    gl.glEnd();
  }

  static void drawQuad(float p1x, float p1y, float p1z,
                       float p2x, float p2y, float p2z,
                       float p3x, float p3y, float p3z,
                       float p4x, float p4y, float p4z,
                       float s1x, float s1y, float s2x, float s2y,
                       float s3x, float s3y, float s4x, float s4y) {
    gl.glBegin(GL.GL_QUADS);
    zeichneNormalNormal(p1x, p1y, p1z,  p3x, p3y, p3z, p2x, p2y, p2z);
    gl.glTexCoord2f(s1x, s1y);
    gl.glVertex3f(p1x, p1y, p1z);

    gl.glTexCoord2f(s2x, s2y);
    gl.glVertex3f(p2x, p2y, p2z);

    gl.glTexCoord2f(s3x, s3y);
    gl.glVertex3f(p3x, p3y, p3z);

    gl.glTexCoord2f(s4x, s4y);
    gl.glVertex3f(p4x, p4y, p4z);

    gl.glEnd();
  }

  /**
   * These draw one face of a breite x hoehe x tiefe box centred on the origin.
   */
  static void drawQuadRechts(float[] color, float breite, float hoehe, float tiefe) {
    drawQuad(color, breite/2,-hoehe/2,-tiefe/2, breite/2,hoehe/2,-tiefe/2, breite/2,hoehe/2,tiefe/2, breite/2,-hoehe/2,tiefe/2);
  }

  static void drawQuadLinks(float[] color, float breite, float hoehe, float tiefe) {
    drawQuad(color, -breite/2,-hoehe/2,tiefe/2, -breite/2,hoehe/2,tiefe/2, -breite/2,hoehe/2,-tiefe/2, -breite/2,-hoehe/2,-tiefe/2);
  }

  static void drawQuadOben(float[] color, float breite, float hoehe, float tiefe) {
    drawQuad(color, breite/2,hoehe/2,tiefe/2, breite/2,hoehe/2,-tiefe/2, -breite/2,hoehe/2,-tiefe/2, -breite/2,hoehe/2,tiefe/2);
  }

  static void drawQuadUnten(float[] color, float breite, float hoehe, float tiefe) {
    drawQuad(color, breite/2,-hoehe/2,-tiefe/2, breite/2,-hoehe/2,tiefe/2, -breite/2,-hoehe/2,tiefe/2, -breite/2,-hoehe/2,-tiefe/2);
  }

  static void drawQuadVorn(float[] color, float breite, float hoehe, float tiefe) {
    drawQuad(color, breite/2,-hoehe/2,tiefe/2, breite/2,hoehe/2,tiefe/2, -breite/2,hoehe/2,tiefe/2, -breite/2,-hoehe/2,tiefe/2);
  }

  static void drawQuadHinten(float[] color, float breite, float hoehe, float tiefe) {
    drawQuad(color, -breite/2,-hoehe/2,-tiefe/2, -breite/2,hoehe/2,-tiefe/2, breite/2,hoehe/2,-tiefe/2, breite/2,-hoehe/2,-tiefe/2);
  }

  /**
   * The color array needs at least 13 entries: [0..2] colour, [3] material mode as int, [4]
   * texture number (negative means no texture), [5..12] four texture coordinate pairs, one for
   * each corner in vertex order.
   */
  static void drawQuad(float[] color, float xlo, float ylo, float zlo,
                       float xlu, float ylu, float zlu,
                       float xru, float yru, float zru,
                       float xro, float yro, float zro) {
    JoglWrapper.material(GL.GL_FRONT_AND_BACK, (int) color[3], color);
    int num = (int)color[4];
    if (num>=0)
      JoglWrapper.enableTexture(num);
    drawQuad(xlo, ylo, zlo, xlu, ylu, zlu, xru, yru, zru, xro, yro, zro,
             color[5], color[6], color[7], color[8], color[9], color[10], color[11], color[12]);
    JoglWrapper.disableTexture();
  }

  /**
   * The length of the array selects its layout. Length 4 is a plain colour. Length 5 is {texture,
   * px, tile width, py, tile height}. Length 9 is a colour plus texture number and px, sx, py, sy.
   * Length 13 is as in drawQuad. Any other length draws nothing.
   */
  static void drawQuad2(float[] color, float xlo, float ylo, float zlo,
                        float xlu, float ylu, float zlu,
                        float xru, float yru, float zru,
                        float xro, float yro, float zro) {
    if (color.length==4) {
      JoglWrapper.material(GL.GL_FRONT_AND_BACK, (int) color[3], color);
      drawQuad(xlo, ylo, zlo, xlu, ylu, zlu, xru, yru, zru, xro, yro, zro,
               (float)0, (float)1, (float)0, (float)1);
    } else if (color.length==5) {
      // Length 5 carries no colour, so the material is set to white.
      JoglWrapper.material(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE, white);
      JoglWrapper.enableTexture((int)color[0]);
      // The repeat count comes from the quad size. A quad 4 units wide with color[2] = 2 gives sx
      // = 2.
      drawQuad(xlo, ylo, zlo, xlu, ylu, zlu, xru, yru, zru, xro, yro, zro,
               color[1], (xro-xlo)/color[2], color[3], (ylo-yru)/color[4]);
      JoglWrapper.disableTexture();
    } else if (color.length==9) {
      JoglWrapper.material(GL.GL_FRONT_AND_BACK, (int) color[3], color);
      JoglWrapper.enableTexture((int)color[4]);
      drawQuad(xlo, ylo, zlo, xlu, ylu, zlu, xru, yru, zru, xro, yro, zro,
               color[5], color[6], color[7], color[8]);
      JoglWrapper.disableTexture();
    }

    if (color.length==13) {
      JoglWrapper.material(GL.GL_FRONT_AND_BACK, (int) color[3], color);
      int num = (int)color[4];
      if (num>=0)
        JoglWrapper.enableTexture(num);
      drawQuad(xlo, ylo, zlo, xlu, ylu, zlu, xru, yru, zru, xro, yro, zro,
               color[5], color[6], color[7], color[8], color[9], color[10], color[11], color[12]);
      JoglWrapper.disableTexture();
    }
  }

  /**
   * The texture offset defaults to 0.
   */
  static void slope(float breite, float hoeheVorn, float hoeheHinten, float tiefe, float sx, float sy, int sides) {
    slope(breite, hoeheVorn, hoeheHinten, hoeheVorn, hoeheHinten, tiefe, 0, sx, 0, sy, sides);
  }

  static void slope(float breite, float hoeheVorn, float hoeheHinten, float tiefe, float px, float sx, float py, float sy, int sides) {
    slope(breite, hoeheVorn, hoeheHinten, 0,0, tiefe, px, sx, py, sy, sides);
  }

}
