package seldeZa;

import java.awt.Color;
import java.util.Random;

import net.java.games.jogl.GL;

class JoglPrimitives {

  /**
   * This must be set before any method here runs; every primitive draws through this one
   * context.
   */
  // global -> zugriff von allen klassen die diese klasse besitzen
  public static GL gl;

  /**
   * Face-selection bits: the six single faces add up to ALLSIDE (1+2+4+8+16+32 = 63), while
   * OUTSIDE (64) and INSIDE (128) lie above that range; the cone and truncatedCone overloads test
   * these same values as 0x40 for the outer wall, 0x80 for the inner wall, 0x4 for the top and
   * 0x10 for the bottom.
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
   * Returns a new array with the same elements, so a caller can change the copy without touching a
   * shared palette entry such as red or white.
   */
  public static float[] get(float a[]) {
    float[] b = new float[a.length];
    for (int i = 0; i < a.length; i++)
      b[i] = a[i];
    return b;
  }

  /**
   * Copies a and replaces its last element with z, for example get(red, 0.5f) gives red's RGB with
   * alpha 0.5; an empty array throws ArrayIndexOutOfBoundsException when writing index -1.
   */
  public static float[] get(float a[], float z) {
    float[] b = new float[a.length];
    for (int i = 0; i < a.length - 1; i++)
      b[i] = a[i];
    b[a.length - 1] = z;
    return b;
  }

  /**
   * Each channel is divided by 256, not 255, so a full channel of 255 becomes 0.99609375; red sets
   * its alpha to the literal 1, while the colours below divide getAlpha() by 256 in the same way.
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
   * These three grays take the red channel for all of R, G and B, which gives the same result as
   * reading each channel because java.awt's gray constants have equal channels.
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
   * (1 << 24) - 1 is 16777215; every integer up to 2^24 is exact in a float, so these five marker
   * values stay distinct and compare equal after being stored in and read back from a float path
   * array.
   */
  static final float PATH_Rest = (1 << 24) - 1;
  static final float PATH_Visible = (1 << 24) - 2;
  static final float PATH_Speed = (1 << 24) - 3;
  static final float PATH_AddSpeed = (1 << 24) - 4;
  static final float PATH_Acceleration = (1 << 24) - 5;

  /**
   * Picks a palette entry with nextInt(10), giving indices 0 to 9: red is returned for both 0 and
   * 8, so it comes up with probability 2/10, white for 9, and every other colour with 1/10; the
   * shared static arrays are returned, not copies.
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
   * Builds the cross product of the edges v1-v2 and v2-v3 and scales it to unit length; for
   * v1=(0,0,0), v2=(1,0,0), v3=(1,1,0) the edges are (-1,0,0) and (0,-1,0) and the result is
   * (0,0,1).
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
    n[1] = vz*wx-vx*wz;
    n[2] = vx*wy-wx*vy;
    // Collinear or repeated points make len zero, and the divisions below then yield NaN
    // components instead of throwing.
    float len = sqrt(n[0]*n[0]+n[1]*n[1]+n[2]*n[2]);
    n[0] /= len;
    n[1] /= len;
    n[2] /= len;
    return n;
  }


  /**
   * Full-texture variant: offsets 0 and repeat factors 1 on both axes.
   */
  static void roof(float width, float height, float depth, float widthUp, float depthUp, int sides) {
    roof(width, height, depth, widthUp, depthUp, 0, 1, 0, 1, sides);
  }

  /**
   * Lets the caller set the repeat factors sx and sy while keeping both texture offsets at 0.
   */
  static void roof(float width, float height, float depth, float widthUp, float depthUp, float sx, float sy, int sides) {
    roof(width, height, depth, widthUp, depthUp, 0, sx, 0, sy, sides);
  }

  /**
   * Draws a frustum-like roof: a base of width x depth at y=-height/2 rising to a top of widthUp x
   * depthUp at y=+height/2, with the faces chosen by the FRONTSIDE..DOWNSIDE bits in sides and
   * texture coordinates generated by OpenGL from object coordinates.
   */
  static void roof(float width, float height, float depth, float widthUp, float depthUp, float px, float sx, float py, float sy, int sides) {
    // Half-extents around the origin; in this method vorn is the negative z side, the opposite of
    // slope and drawCube, where the front sits at +z.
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
    gl.glTexGeni(GL.GL_S, GL.GL_TEXTURE_GEN_MODE, GL.GL_OBJECT_LINEAR);
    gl.glTexGenfv(GL.GL_S, GL.GL_OBJECT_PLANE, linearS);
    gl.glEnable(GL.GL_TEXTURE_GEN_S);
    // T plane: t = -(sy/height)*y + py + 1; with sy=1 and py=0 the top y=+height/2 gets t=0.5 and
    // the bottom gets t=1.5, so t grows downward.
    float[] linearT = new float[] {0, sy*-1/height, 0, py+1};
    gl.glTexGeni(GL.GL_T, GL.GL_TEXTURE_GEN_MODE, GL.GL_OBJECT_LINEAR);
    gl.glTexGenfv(GL.GL_T, GL.GL_OBJECT_PLANE, linearT);
    gl.glEnable(GL.GL_TEXTURE_GEN_T);

    // First batch: front, back and top faces, all of which span x, so they share the x-based S
    // plane set above.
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

    // glTexGenfv may not be called between glBegin and glEnd, so the previous batch is closed
    // before the plane changes; the same array is reused and S now follows z at the rate sx/width
    // for the left and right faces.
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

    // T switches to follow x at the rate sx/depth for the bottom face; S keeps the z-based plane
    // loaded for the side faces, because linearS was changed in place and not reset.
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

    // Texture generation is switched off again so that primitives drawn after this one fall back
    // to their own glTexCoord values.
    gl.glDisable(GL.GL_TEXTURE_GEN_S);
    gl.glDisable(GL.GL_TEXTURE_GEN_T);
    
  }
  
  /**
   * Passes offsets 0 and repeat factors 1 into the nine-argument overload, which in turn sets both
   * lower heights to 0, so the wedge stands on y=0.
   */
  static void slope(float breite, float hoeheVorn, float hoeheHinten, float tiefe, int sides) {
    slope(breite, hoeheVorn, hoeheHinten, tiefe, 0, 1, 0, 1, sides);
  }

  /**
   * Draws one textured quad from four corners given in drawing order, spreading the texture
   * rectangle (px,py)-(px+sx,py+sy) over them with (px,py) on the first corner.
   */
  static void drawQuad(float linksx, float linksy, float linksz, float linksHintenx, float linksHinteny, float linksHintenz,
                       float rechtsHintenx, float rechtsHinteny, float rechtsHintenz, float rechtsx, float rechtsy, float rechtsz,
                       float px, float sx, float py, float sy) {
    gl.glBegin(GL.GL_QUADS);
    // zeichneNormalNormal returns (third-first)x(second-first) of its arguments, so passing the
    // third corner before the second yields (linksHinten-links)x(rechtsHinten-links), the
    // right-handed normal of the first three corners in drawing order.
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

  /**
   * Same quad as above but with an explicit texture coordinate for each corner, which allows
   * sheared or rotated texture placement; the normal is built from p1, p2 and p3 in the same way.
   */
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
   * This and the next five helpers pass the four corners of one face of a box centred at the
   * origin to the colour-array drawQuad; Rechts is the x=+breite/2 face, and the Vorn face used
   * here lies at z=+tiefe/2.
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
   * Reads a colour record of at least 13 floats: index 3 goes, cast to int, into the slot where
   * other calls pass a material parameter such as GL_AMBIENT_AND_DIFFUSE, index 4 is a texture
   * number (negative means none) and indices 5 to 12 are the four texture coordinate pairs for the
   * corners.
   */
  static void drawQuad(float[] color, float xlo, float ylo, float zlo,
                       float xlu, float ylu, float zlu,
                       float xru, float yru, float zru,
                       float xro, float yro, float zro) {
    JoglWrapper.material(GL.GL_FRONT_AND_BACK, (int) color[3], color);
    // Integer values below 2^24 survive being stored as floats exactly, so the casts of color[3]
    // and color[4] give back the stored numbers.
    int num = (int)color[4];
    if (num>=0)
      JoglWrapper.enableTexture(num);
    drawQuad(xlo, ylo, zlo, xlu, ylu, zlu, xru, yru, zru, xro, yro, zro,
             color[5], color[6], color[7], color[8], color[9], color[10], color[11], color[12]);
    // disableTexture is called even when no texture was enabled because num was negative.
    JoglWrapper.disableTexture();
  }

  /**
   * Chooses a record layout by array length: 4 means a material-only colour with the full 0..1
   * texture range, 5 means a texture with scale factors, 9 a material plus one texture rectangle,
   * 13 a material plus four corner coordinates; any other length draws nothing.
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
      JoglWrapper.material(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE, white);
      JoglWrapper.enableTexture((int)color[0]);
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

    // This test stands apart from the else-if chain, but a length of 13 cannot match any branch
    // above, so at most one branch draws.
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
   * Seven-argument form: texture repeat factors with offsets 0, and both lower heights 0.
   */
  static void slope(float breite, float hoeheVorn, float hoeheHinten, float tiefe, float sx, float sy, int sides) {
    slope(breite, hoeheVorn, hoeheHinten, 0, 0, tiefe, 0, sx, 0, sy, sides);
  }

  /**
   * Sets hoeheVorn2 and hoeheHinten2 to 0, so the wedge's lower face lies on y=0 and its top runs
   * from hoeheVorn at the front to hoeheHinten at the back.
   */
  static void slope(float breite, float hoeheVorn, float hoeheHinten, float tiefe, float px, float sx, float py, float sy, int sides) {
    slope(breite, hoeheVorn, hoeheHinten, 0,0, tiefe, px, sx, py, sy, sides);
  }





    /** Schräge (Keil) aus bis zu 6 Flächen, n wählt die Flächen per Bitmaske
     * px,py: Textur-Position (Anfang) */
    static void slope(
            float breite,
            float hoeheVorn,float hoeheHinten,    float hoeheVorn2,float hoeheHinten2,
            float tiefe,
            float px, float sx, float py, float sy, int n)
    {
        // Here vorn is the +z side, so the front face (bit 1) lies at z=+tiefe/2 and the back face
        // (bit 0x20) at z=-tiefe/2.
        float links=-breite/2;
        float rechts=breite/2;
        float hinten=-tiefe/2;
        float vorn=tiefe/2;

        // All selected faces go into one GL_QUADS batch, so every face must contribute exactly
        // four vertices to keep the batch aligned.
        JoglPrimitives.gl.glBegin(GL.GL_QUADS);

        // Front face spans from the lower height hoeheVorn2 to hoeheVorn; texture lengths are
        // world lengths divided by sx or sy, so breite=4 with sx=2 covers two texture repeats
        // across.
        if ((n & 1) == 1) {
            JoglPrimitives.gl.glNormal3f(0,0,1);
            JoglPrimitives.gl.glTexCoord2f(px,py+(hoeheVorn-hoeheVorn2)/sy);
            JoglPrimitives.gl.glVertex3f(rechts, hoeheVorn, vorn);
            JoglPrimitives.gl.glTexCoord2f(px,py);
            JoglPrimitives.gl.glVertex3f(links, hoeheVorn, vorn);
            JoglPrimitives.gl.glTexCoord2f(px+breite/sx,py);
            JoglPrimitives.gl.glVertex3f(links, hoeheVorn2, vorn);
            JoglPrimitives.gl.glTexCoord2f(px+breite/sx,py+(hoeheVorn-hoeheVorn2)/sy);
            JoglPrimitives.gl.glVertex3f(rechts, hoeheVorn2, vorn);
        }
        //links
        if ((n & 2) == 2)
        {
            // Left face at x=-breite/2: a trapezoid whose edge heights differ front to back; t
            // offsets use each edge's absolute height divided by sy, so stacked wedges line up
            // their textures.
            JoglPrimitives.gl.glNormal3f(-1, 0, 0);
            JoglPrimitives.gl.glTexCoord2f(px,py+hoeheHinten2/sy);
            JoglPrimitives.gl.glVertex3f(links, hoeheHinten2, hinten);
            JoglPrimitives.gl.glTexCoord2f(px+tiefe/sx,py+hoeheVorn2/sy);
            JoglPrimitives.gl.glVertex3f(links, hoeheVorn2, vorn);
            JoglPrimitives.gl.glTexCoord2f(px+tiefe/sx,py+hoeheVorn/sy);
            JoglPrimitives.gl.glVertex3f(links, hoeheVorn, vorn);
            JoglPrimitives.gl.glTexCoord2f(px,py+hoeheHinten/sy);
            JoglPrimitives.gl.glVertex3f(links, hoeheHinten, hinten);
        }
        //oben
        if ((n & 4) == 4) {
            // The sloped top gets a computed normal rather than an axis vector;
            // zeichneNormalNormal reverses the edge order, giving (back-left minus front-left) x
            // (back-right minus front-left).
            zeichneNormalNormal(links, hoeheVorn, vorn, links, hoeheHinten, hinten, rechts, hoeheHinten, hinten);

            JoglPrimitives.gl.glTexCoord2f(px,py);
            JoglPrimitives.gl.glVertex3f(links, hoeheVorn, vorn);
            JoglPrimitives.gl.glTexCoord2f(px,py+breite/sy);
            JoglPrimitives.gl.glVertex3f(rechts, hoeheVorn,vorn);
            JoglPrimitives.gl.glTexCoord2f(px+tiefe/sx,py+breite/sy);
            JoglPrimitives.gl.glVertex3f(rechts, hoeheHinten,hinten);
            JoglPrimitives.gl.glTexCoord2f(px+tiefe/sx,py);
            JoglPrimitives.gl.glVertex3f(links, hoeheHinten,hinten);
        }
        if ((n & 0x8) == 0x8)
        {
            JoglPrimitives.gl.glNormal3f(1,0,0);
            JoglPrimitives.gl.glTexCoord2f(px,py+hoeheVorn2/sy);
            JoglPrimitives.gl.glVertex3f(rechts, hoeheVorn2, vorn);
            JoglPrimitives.gl.glTexCoord2f(px+tiefe/sx,py+hoeheHinten2/sy);
            JoglPrimitives.gl.glVertex3f(rechts, hoeheHinten2, hinten);
            JoglPrimitives.gl.glTexCoord2f(px+tiefe/sx,py+hoeheHinten/sy);
            JoglPrimitives.gl.glVertex3f(rechts, hoeheHinten, hinten);
            JoglPrimitives.gl.glTexCoord2f(px,py+hoeheVorn/sy);
            JoglPrimitives.gl.glVertex3f(rechts, hoeheVorn, vorn);
        }
        //unten
        if ((n & 0x10) == 0x10) {
            // Bottom face normal from three lower corners, again with zeichneNormalNormal's
            // reversed edge order; with both lower heights at 0 it points along -y.
            zeichneNormalNormal(links, hoeheHinten2, hinten, links, hoeheVorn2, vorn, rechts, hoeheVorn2, vorn);

            JoglPrimitives.gl.glTexCoord2f(px,py);
            JoglPrimitives.gl.glVertex3f(rechts, hoeheVorn2, vorn);
            JoglPrimitives.gl.glTexCoord2f(px,py+breite/sy);
            JoglPrimitives.gl.glVertex3f(links, hoeheVorn2, vorn);
            JoglPrimitives.gl.glTexCoord2f(px+tiefe/sx,py+breite/sy);
            JoglPrimitives.gl.glVertex3f(links, hoeheHinten2, hinten);
            JoglPrimitives.gl.glTexCoord2f(px+tiefe/sx, py);
            JoglPrimitives.gl.glVertex3f(rechts, hoeheHinten2, hinten);
        }
        // Back face at z=-tiefe/2, its height running from hoeheHinten2 up to hoeheHinten.
        if ((n & 0x20) == 0x20)
        {
            JoglPrimitives.gl.glNormal3f(0,0,-1);
            JoglPrimitives.gl.glTexCoord2f(px,py);
            JoglPrimitives.gl.glVertex3f(rechts, hoeheHinten2, hinten);
            JoglPrimitives.gl.glTexCoord2f(px+breite/sx,py);
            JoglPrimitives.gl.glVertex3f(links, hoeheHinten2, hinten);
            JoglPrimitives.gl.glTexCoord2f(px+breite/sx,py+(hoeheHinten-hoeheHinten2)/sy);
            JoglPrimitives.gl.glVertex3f(links, hoeheHinten,hinten);
            JoglPrimitives.gl.glTexCoord2f(px,py+(hoeheHinten-hoeheHinten2)/sy);
            JoglPrimitives.gl.glVertex3f(rechts,hoeheHinten,hinten);
        }
        JoglPrimitives.gl.glEnd();
    }

    /* Kegel mit Boden, bottom wird vor dem Boden gebunden */
    static void cone(float hoehe,float radius, int corners, float w, Texture bottom)
    {
        // The push/pop pair keeps the 180-degree flip below from leaking into the caller's matrix.
        JoglPrimitives.gl.glPushMatrix();

        coneOutside(hoehe, radius, corners, 0, 0,1,0,1);

        // Flipping about x turns circle's +y normal downward, so the disk drawn at y=0 becomes the
        // base facing away from the cone; a Texture given as bottom is bound only now, so the
        // mantle uses whatever was bound before the call.
        JoglPrimitives.gl.glRotatef(180, 1, 0, 0);
        if (bottom != null) {
            bottom.bind(JoglPrimitives.gl);
        }
        circle(radius, corners, 0f);

        JoglPrimitives.gl.glPopMatrix();
    }
    /* Kegel mit Boden ohne eigene Bodentextur */
    static void cone(float hoehe,float radius, int corners, float w)
    {
        cone(hoehe,radius,corners,w,null);
    }
    /* n: 0x40 Mantel, 0x10 Boden
     * sx,sy gibt an wie groß die textur ist oder wie klein die skaliert werden soll*/
    static void cone(float hoehe, float radius, int corners, float w, float px, float sx, float py, float sy, int n) {
        // Face bits as in the class constants: 0x40 (OUTSIDE) draws the mantle and 0x10 (DOWNSIDE)
        // draws the base disk; with n=0 only the matrix push, flip and pop run.
        JoglPrimitives.gl.glPushMatrix();

        if ((n & 0x40) != 0) {
            coneOutside(hoehe, radius, corners, w, px, sx, py, sy);
        }

        // The flip runs whether or not the base is drawn, keeping the matrix steps the same for
        // every mask.
        JoglPrimitives.gl.glRotatef(180, 1, 0, 0);
        // deckel
        if ((n & 0x10) != 0) {
            circle(radius, corners, 0f);
        }

        JoglPrimitives.gl.glPopMatrix();
    }
    /* px,py: Textur-Positionierung */
    static void coneOutside(float hoehe, float radius, int corners, float w, float px, float sx, float py, float sy)
    {
        // Draws the cone mantle as a quad strip whose upper edge collapses to the apex
        // (0,hoehe,0); w is a start angle in degrees converted to radians.
        float wRad=(float) Math.toRadians(w);

        // A zero height would divide by zero in the normal's y component, so a flat disk of the
        // same radius is drawn instead.
        if (hoehe==0) {
            circle(radius, corners, w);
            return;
        }

        JoglPrimitives.gl.glBegin(GL.GL_QUAD_STRIP);

        // Angle step in radians; corners=8 gives about 0.785 per step.
        float fak = (float)Math.PI*2/corners;

        // Runs corners+1 times so the last rim point repeats the first and closes the seam, with s
        // reaching px+sx there instead of wrapping back to px.
        for (int i1=0; i1<=corners; i1++)
        {
            float x = -sin((float)i1*fak + wRad);
            float z = -cos((float)i1*fak + wRad);
            JoglPrimitives.gl.glTexCoord2f(px + sx*(float)i1/(float)corners, py);
            // Normal y is radius/hoehe, so a cone with radius 1 and height 2 gets (x, 0.5, z); it
            // is not unit length, so lighting relies on GL normalisation being enabled elsewhere.
            JoglPrimitives.gl.glNormal3f(x, radius/hoehe, z);
            JoglPrimitives.gl.glVertex3f(0,hoehe,0);
            JoglPrimitives.gl.glTexCoord2f(px + sx*(float)i1/(float)corners, py+sy);
            JoglPrimitives.gl.glVertex3f(radius*x,0,radius*z);
        }
        JoglPrimitives.gl.glEnd();
    }

    static void tannenbaum(float oben,float unten,
                           float stamm, float breite, int corners)
    {
        // Draws a fir-like shape: a fan from the tip (0,oben,0) down to a ring of radius breite at
        // y=unten, then a second fan from (0,stamm,0) to the same ring in reverse order for the
        // underside.
        JoglPrimitives.gl.glTranslatef(0,0,0);
        JoglPrimitives.gl.glBegin(GL.GL_TRIANGLE_FAN);
        JoglPrimitives.gl.glNormal3f(0,1,0);
        JoglPrimitives.gl.glTexCoord2f(0,0);
        JoglPrimitives.gl.glVertex3f(0,oben,0);  // Punkt für den Fächer
        for (int i1=0; i1<=corners; i1++)
        {
            // The ring's texture coordinates run along the anti-diagonal from (1,0) at i1=0 to
            // (0,1) at i1=corners, while the tip takes (0,0).
            JoglPrimitives.gl.glTexCoord2f(1 - (float)(i1*1/(float)corners), (float)(i1*1/(float)corners));
            JoglPrimitives.gl.glNormal3f((float) sin(i1 * (float) Math.PI * 2.0 / corners), 0, (float) cos(i1 * (float) Math.PI * 2.0 / corners));
            JoglPrimitives.gl.glVertex3f((float)(breite * sin(i1 * (float) Math.PI * 2.0 / corners)),unten,(float)(breite * cos(i1 * (float) Math.PI * 2.0 / corners)));
        }
        JoglPrimitives.gl.glEnd();

        // No normal is set before this fan's centre vertex, so it takes the current normal, which
        // is the last rim normal of the first fan.
        JoglPrimitives.gl.glBegin(GL.GL_TRIANGLE_FAN);
        JoglPrimitives.gl.glTexCoord2f(1,1);
        JoglPrimitives.gl.glVertex3f(0,stamm,0);  // Punkt für den Fächer
        // Walking the ring backwards reverses the winding relative to the upper fan, so the
        // underside faces the other way.
        for (int i1=corners; i1>=0; i1--)
        {
            JoglPrimitives.gl.glTexCoord2f(1-(float)(i1*1/(float)corners), (float)(i1*1/(float)corners));
            JoglPrimitives.gl.glNormal3f((float)sin(i1*(float)Math.PI*2.0/corners),0,(float)cos(i1*(float)Math.PI*2.0/corners));
            JoglPrimitives.gl.glVertex3f((float)(breite*sin(i1*(float)Math.PI*2.0/corners)),unten,(float)(breite*cos(i1*(float)Math.PI*2.0/corners)));
        }
        JoglPrimitives.gl.glEnd();
    }

    /* wird auch verwendet für den Deckel!*/
    static void circle(float radius, int corners, float w)
    {
        // Flat disk of corners segments in the y=0 plane with normal +y, rotated by w degrees; the
        // cap routines flip it with glRotatef when they need it facing down.
        float wRad=(float) Math.toRadians(w);
        JoglPrimitives.gl.glTranslatef(0,0,0);
        JoglPrimitives.gl.glBegin(GL.GL_POLYGON);
        // corners+1 points repeat the first rim point so the polygon closes; at i1=0 and w=0 the
        // point is (0,0,radius), since x uses sin and z uses cos.
        for (int i1=0; i1<=corners; i1++)
        {
            // Texture coordinates place the rim on the circle of radius 0.5 around the texture
            // centre, so the disk shows the circle inscribed in the texture square.
            JoglPrimitives.gl.glTexCoord2f(0.5f + (float) sin(i1 * (float) Math.PI * 2.0 / corners + wRad) / 2.0f, 0.5f + (float) cos(i1 * (float) Math.PI * 2.0 / corners + wRad) / 2.0f);
            JoglPrimitives.gl.glNormal3f(0,1,0);
            JoglPrimitives.gl.glVertex3f((float)(radius * sin(i1 * (float) Math.PI * 2.0 / corners + wRad)),0,(float)(radius * cos(i1 * (float) Math.PI * 2.0 / corners + wRad)));
        }
        JoglPrimitives.gl.glEnd();
    }

    /* sx,sy gibt an wie groß die textur ist bzw skalierung*/
    static void circle(float radius, int corners, float w, float px, float sx, float py, float sy) {
        // Same disk as above, but s and t both advance linearly with i1, from (px,py) at the first
        // point to (px+sx,py+sy) at the last, rather than following the rim.
        float wRad = (float) Math.toRadians(w);
        JoglPrimitives.gl.glTranslatef(0, 0, 0);
        JoglPrimitives.gl.glBegin(GL.GL_POLYGON);
        float fak = (float) Math.PI * 2 / corners;
        for (int i1 = 0; i1 <= corners; i1++) {
            JoglPrimitives.gl.glTexCoord2f(px + sx * (float) i1 / (float) corners, py + sy * (float) i1 / (float) corners);
            JoglPrimitives.gl.glNormal3f(0, 1, 0);
            JoglPrimitives.gl.glVertex3f(radius * sin(i1 * fak + wRad), 0, radius * cos(i1 * fak + wRad));
        }
        JoglPrimitives.gl.glEnd();
    }
    /* Ring zwischen radiusInnen und radius */
    static void circle(float radius, float radiusInnen, int corners)
    {
        // Flat ring in the y=0 plane: each step emits the inner rim point then the outer one, and
        // both get the same texture coordinate on the radius-0.5 texture circle.
        JoglPrimitives.gl.glBegin(GL.GL_QUAD_STRIP);
        for (int i1=0; i1<=corners; i1++)
        {
            JoglPrimitives.gl.glTexCoord2f(0.5f + (float) sin(i1 * (float) Math.PI * 2.0 / corners) / 2.0f, 0.5f + (float) cos(i1 * (float) Math.PI * 2.0 / corners) / 2.0f);
            JoglPrimitives.gl.glNormal3f(0,1,0);
            JoglPrimitives.gl.glVertex3f((float)(radiusInnen * sin(i1 * (float) Math.PI * 2.0 / corners)),0,(float)(radiusInnen * cos(i1 * (float) Math.PI * 2.0 / corners)));

            JoglPrimitives.gl.glTexCoord2f(0.5f + (float) sin(i1 * (float) Math.PI * 2.0 / corners) / 2.0f, 0.5f + (float) cos(i1 * (float) Math.PI * 2.0 / corners) / 2.0f);
            JoglPrimitives.gl.glNormal3f(0,1,0);
            JoglPrimitives.gl.glVertex3f((float)(radius * sin(i1 * (float) Math.PI * 2.0 / corners)),0,(float)(radius * cos(i1 * (float) Math.PI * 2.0 / corners)));
        }

        JoglPrimitives.gl.glEnd();
    }

    static void ellipse(float radiusx,float radiusz, int corners, float w)
    {
        // Filled ellipse in the y=0 plane with half-axes radiusx and radiusz; it starts at
        // (radiusx,0,0) for w=0 because x uses cos and z uses -sin.
        float wRad=(float) Math.toRadians(w);
        JoglPrimitives.gl.glBegin(GL.GL_POLYGON);
        JoglPrimitives.gl.glNormal3f(0,1,0);
        for (int i1=0; i1<=corners; i1++)
        {
            JoglPrimitives.gl.glTexCoord2f(0.5f + (float) cos(i1 * (float) Math.PI * 2.0 / corners + wRad) / 2.0f,0.5f - (float) sin(i1 * (float) Math.PI * 2.0 / corners + wRad) / 2.0f);
            // The z component is negated so that increasing angle runs the same way as the t
            // coordinate, which uses 0.5 minus sin.
            JoglPrimitives.gl.glVertex3f((float)(radiusx * cos(i1 * (float) Math.PI * 2.0 / corners + wRad)), 0, (float)(-radiusz * sin(i1 * (float) Math.PI * 2.0 / corners + wRad)));
        }
        JoglPrimitives.gl.glEnd();
    }
    // elliptischer Ring zwischen innen- und außenradius
    static void ellipse(
            float radiusx,float radiusz,
            float radiusInnenx,float radiusInnenz, int corners, float w)
    {
        // Elliptical ring: inner half-axes radiusInnenx/radiusInnenz, outer radiusx/radiusz, both
        // rims sharing the texture coordinate on the radius-0.5 texture circle as in the round
        // ring.
        float wRad=(float) Math.toRadians(w);
        JoglPrimitives.gl.glBegin(GL.GL_QUAD_STRIP);
        for (int i1=0; i1<=corners; i1++)
        {
            JoglPrimitives.gl.glTexCoord2f(0.5f + (float) sin(i1 * (float) Math.PI * 2.0 / corners + wRad) / 2.0f, 0.5f + (float) cos(i1 * (float) Math.PI * 2.0 / corners + wRad) / 2.0f);
            JoglPrimitives.gl.glNormal3f(0,1,0);
            JoglPrimitives.gl.glVertex3f((float)(radiusInnenx * sin(i1 * (float) Math.PI * 2.0 / corners + wRad)),0,(float)(radiusInnenz*cos(i1*(float)Math.PI*2.0/corners + wRad)));

            JoglPrimitives.gl.glTexCoord2f(0.5f + (float) sin(i1 * (float) Math.PI * 2.0 / corners + wRad) / 2.0f, 0.5f + (float) cos(i1 * (float) Math.PI * 2.0 / corners + wRad) / 2.0f);
            JoglPrimitives.gl.glNormal3f(0,1,0);
            JoglPrimitives.gl.glVertex3f((float)(radiusx * sin(i1 * (float) Math.PI * 2.0 / corners + wRad)),0,(float)(radiusz * cos(i1*(float)Math.PI*2.0/corners + wRad)));
        }
        JoglPrimitives.gl.glEnd();
    }

    /* Öffnung oben und unten */
    static void truncatedCone(
            float hoehe,
            float radiusDown, float radiusUp,
            int corners, float w,Texture oben, Texture unten) {
        //außen
        truncatedConeOutside(hoehe, radiusDown, radiusUp, corners, w, 0,1,0,1);
        // The mantle is already drawn, so oben textures the top disk and, unless unten replaces
        // it, the bottom disk too.
        if (oben != null) {
            oben.bind(gl);
        }
        // Top disk at y=hoehe; after the 180-degree flip about x the y axis points down, so
        // translating by +hoehe again moves back to the original y=0, where the bottom disk is
        // drawn facing down.
        JoglPrimitives.gl.glPushMatrix();
        JoglPrimitives.gl.glTranslatef(0,hoehe,0);
        circle(radiusUp, corners, w);
        JoglPrimitives.gl.glRotatef(180, 1, 0, 0);
        JoglPrimitives.gl.glTranslatef(0,hoehe,0);

        if (unten != null) {
            unten.bind(gl);
        }
        circle(radiusDown, corners, w);

        JoglPrimitives.gl.glPopMatrix();
    }

    /* Öffnung oben und unten, mit Innenwand
     * Textur oben unten gibt das selbe */
    static void truncatedCone(
            float hoehe,
            float radiusDown, float radiusUp,
            float radiusInsideDown,float radiusInsideUp,
            int corners, float w,
            Texture inside, Texture insideUpDown) {
        // Outer wall with radial texture coordinates; inside is bound afterwards, so it affects
        // the inner wall and the rings but not the outer wall.
        truncatedConeOutside(hoehe, radiusDown, radiusUp, corners, w);
        if (inside != null) {
            inside.bind(gl);
        }

        truncatedConeInside(hoehe, radiusInsideDown, radiusInsideUp, corners, w);
        if (insideUpDown != null) {
            insideUpDown.bind(gl);
        }

        // Both caps are rings between outer and inner radius, at y=hoehe and, after the flip and
        // second translation, back at y=0.
        JoglPrimitives.gl.glPushMatrix();
        JoglPrimitives.gl.glTranslatef(0,hoehe,0);
        circle(radiusUp, radiusInsideUp, corners);
        JoglPrimitives.gl.glRotatef(180, 1, 0, 0);
        JoglPrimitives.gl.glTranslatef(0,hoehe,0);

        circle(radiusDown, radiusInsideDown, corners);
        JoglPrimitives.gl.glPopMatrix();
    }

    /* Öffnung oben und unten
     * px,py: Textur-Position */
    static void truncatedCone(
            float hoehe,
            float radiusDown, float radiusUp,
            float radiusInsideDown,float radiusInsideUp,
            int corners, float w,
            float px, float sx, float  py, float sy,
            Texture outsideAndInside, Texture innsideUpDown) {
        // Passes innsideUpDown as the lower-ring texture and null for the upper ring, so the upper
        // ring keeps outsideAndInside, which is still bound from the inner wall.
        truncatedCone(hoehe, radiusDown, radiusUp, radiusInsideDown, radiusInsideUp, corners, w, px, sx, py, sy,
                outsideAndInside, innsideUpDown, null);
    }

    /* Öffnung oben und unten
     * px,py: Textur-Position
     * sx,sy: Skalierung */
    static void truncatedCone(
            float hoehe,
            float radiusDown, float radiusUp,
            float radiusInsideDown,float radiusInsideUp,
            int corners, float w,
            float px, float sx, float  py, float sy,
            Texture outsideAndInside, Texture innenDown, Texture innenUp) {
        // The outer wall uses the texture bound before the call; outsideAndInside takes effect
        // from the inner wall onward.
        truncatedConeOutside(hoehe, radiusDown, radiusUp, corners, w, px, sx, py, sy);
        if (outsideAndInside != null) {
            outsideAndInside.bind(gl);
        }

        truncatedConeInside(hoehe, radiusInsideDown, radiusInsideUp, corners, w, px, sx, py, sy);
        if (innenUp != null) {
            innenUp.bind(gl);
        }

        // innenUp, when given, was bound just before this block and textures the upper ring;
        // innenDown is bound after the flip for the lower ring.
        JoglPrimitives.gl.glPushMatrix();
        JoglPrimitives.gl.glTranslatef(0, hoehe, 0);
        circle(radiusUp, radiusInsideUp, corners);
        JoglPrimitives.gl.glRotatef(180, 1, 0, 0);
        JoglPrimitives.gl.glTranslatef(0, hoehe, 0);

        if (innenDown != null) {
            innenDown.bind(gl);
        }
        circle(radiusDown, radiusInsideDown, corners);
        JoglPrimitives.gl.glPopMatrix();
    }

    // radiusx und z
    static void truncatedCone2(float hoehe,
                               float radiusUnx, float radiusUnz,
                               float radiusOnx, float radiusOnz,
                               int corners, float w,
                               float px, float sx, float py, float sy,
                               Texture unten, Texture oben) {
        //außen
        truncatedConeOutside(hoehe, radiusUnx, radiusUnz, radiusOnx, radiusOnz, corners, w, px, sx, py, sy);

        //oben
        if (oben != null) {
            // The mantle uses elliptical radii that change linearly from the lower pair to the
            // upper pair; oben is bound only now, so it textures the caps and not the mantle.
            oben.bind(gl);
        }

        // Top ellipse at y=hoehe, then the flip and repeated translation return to y=0 for the
        // bottom ellipse facing down; both caps use angle 0.
        JoglPrimitives.gl.glPushMatrix();
        JoglPrimitives.gl.glTranslatef(0, hoehe, 0);
        ellipse(radiusOnx, radiusOnz, corners, 0);
        JoglPrimitives.gl.glRotatef(180, 1, 0, 0);
        JoglPrimitives.gl.glTranslatef(0, hoehe, 0);
        if (unten != null) {
            unten.bind(gl);
        }
        ellipse(radiusUnx, radiusUnz, corners, 0);
        JoglPrimitives.gl.glPopMatrix();
    }

    /* Öffnung oben und unten
     * n gibt an was gezeichnet wird */
    static void truncatedCone(
            float hoehe,
            float radiusDown, float radiusUp,
            float radiusInsideDown,float radiusInsideUp,
            int corners, float w,
            float px, float sx, float  py, float sy, int n) {
        // Bits: 0x40 outer wall, 0x80 inner wall, 0x4 top ring, 0x10 bottom ring, the same values
        // as OUTSIDE, INSIDE, UPSIDE and DOWNSIDE.
        if ((n & 0x40) != 0) {
            truncatedConeOutside(hoehe, radiusDown, radiusUp, corners, w, px, sx, py, sy);
        }
        if ((n & 0x80) != 0) {
            truncatedConeInside(hoehe, radiusInsideDown, radiusInsideUp, corners, w, px, sx, py, sy);
        }

        // The translate and flip run even when neither ring bit is set; the push and pop keep the
        // caller's matrix unchanged in every case.
        JoglPrimitives.gl.glPushMatrix();
        JoglPrimitives.gl.glTranslatef(0,hoehe,0);
        if ((n & 0x4) != 0) {
            circle(radiusUp, radiusInsideUp, corners);
        }
        JoglPrimitives.gl.glRotatef(180, 1, 0, 0);
        JoglPrimitives.gl.glTranslatef(0,hoehe,0);

        if ((n & 0x10) != 0) {
            circle(radiusDown, radiusInsideDown, corners);
        }
        JoglPrimitives.gl.glPopMatrix();
    }

    /* px,py: Textur-Positionierung */
    static void truncatedConeOutside(float hoehe, float radius, float radiusOutside, int corners, float angle, float px, float sx, float py, float sy)
    {
        // Frustum mantle from a bottom ring of radius at y=0 to a top ring of radiusOutside at
        // y=hoehe, with texture s spread over the circumference from px to px+sx and t from py at
        // the top to py+sy at the bottom.
        float angle2=(float) Math.toRadians(angle);

        // A zero height would divide by zero in the slope term, so the flat ring between the two
        // radii is drawn instead.
        if (hoehe==0) {
            circle(radius, radiusOutside, corners);
            return;
        }

        JoglPrimitives.gl.glBegin(GL.GL_QUAD_STRIP);

        float aussen=0;
        float fak = (float)Math.PI*2/corners;

        if (radius != 0) {
            aussen = radiusOutside/radius;
        }
        // corners+1 steps close the seam; points start at (0,0,-r) for angle 0 because x and z use
        // negated sin and cos.
        for (int i1=0; i1<=corners; i1++)
        {
            float x = -sin((float)i1*fak + angle2);
            float z = -cos((float)i1*fak + angle2);
            JoglPrimitives.gl.glTexCoord2f(px + sx*(float)i1/(float)corners, py);
            // Normal y is (bottom radius - top radius)/hoehe: bottom 2, top 1 and height 1 give
            // (x, 1, z), tilting up as the wall leans in; the vector is not unit length.
            JoglPrimitives.gl.glNormal3f(x, (radius-radiusOutside)/hoehe, z);
            JoglPrimitives.gl.glVertex3f(radiusOutside*x,hoehe, radiusOutside*z);
            JoglPrimitives.gl.glTexCoord2f(px + sx*(float)i1/(float)corners, py+sy);
            JoglPrimitives.gl.glVertex3f(radius*x,0,radius*z);
        }
        JoglPrimitives.gl.glEnd();
    }


	


	/** truncatedCone (Kegel, vorne) */
	static void truncatedConeOutside(
		float hoehe,
		float radiusUnten, float radiusOben, int ecken,
		float ww) {
			
		// Degree-based start angle, converted to radians once for the whole loop.
		ww = (float) Math.toRadians(ww);

		float fak = 2.0f*PI / ecken;

		if (hoehe == 0.0f) { circle(radiusUnten,radiusOben,ecken); return; }
		gl.glBegin(GL.GL_QUAD_STRIP);

		
		float vnx, vnz;
		
		// Ratio of top to bottom radius, used to shrink the texture ring of the bottom rim; a zero
		// bottom radius forces it to 0, and the float division before that check does not throw.
		float x = radiusOben/radiusUnten; if (radiusUnten==0) x=0;
		
		for (int i=0;i<=ecken;i++) {
			
			float nx = sin(i*fak+ww);
			float nz = cos(i*fak+ww);
			vnx  = nx*x;
			vnz  = nz*x;

			// The top rim maps to the radius-0.5 texture circle and the bottom rim to a circle
			// scaled by the ratio: bottom radius 2 and top radius 1 give a texture radius of 0.25
			// at the bottom.
			gl.glTexCoord2f(0.5f+nx /2,0.5f+nz/2);
			gl.glNormal3f(nx, (radiusUnten-radiusOben)/hoehe, nz);
			gl.glVertex3f( radiusOben  * nx,hoehe,  radiusOben  * nz);
			
			gl.glTexCoord2f(0.5f+vnx/2,0.5f+vnz/2);
			gl.glVertex3f( radiusUnten * nx,0, radiusUnten * nz);
			}

		gl.glEnd();
		}

	/** truncatedCone (Kegel, vorne), verzerrt */
	static void truncatedConeOutside(
		float hoehe,
		float radiusUntenX, float radiusUntenZ, float radiusObenX, float radiusObenZ, int ecken,
		float ww, float px, float sx, float py, float sy) {
		
		// Elliptical frustum: separate x and z radii at the bottom and the top, with s spread by
		// px and sx around the circumference.
		ww = (float) Math.toRadians(ww);
		
		float fak = 2.0f*PI / ecken;

		if (hoehe == 0.0f) { circle(radiusUntenX,radiusObenZ,ecken); return; }
		gl.glBegin(GL.GL_QUAD_STRIP);

		// Per-axis change of radius per unit height; bottom X radius 2, top X radius 1 and height
		// 2 give -0.5.
		float xSteigung = (radiusObenX-radiusUntenX)/hoehe;
		float zSteigung = (radiusObenZ-radiusUntenZ)/hoehe;
		float steigung;

		for (int i=0;i<=ecken;i++) {
			
			float nx = sin(i*fak+ww);
			float nz = cos(i*fak+ww);
			
			// The normal's y term mixes both slopes by the direction of the current point, so a
			// point on the x axis (nx=1, nz=0) takes the x slope alone.
			steigung = xSteigung*nx+zSteigung*nz;

			gl.glTexCoord2f(px+sx*i/ecken,py);
			gl.glNormal3f(nx, steigung, nz);
			gl.glVertex3f( radiusObenX  * nx,hoehe,  radiusObenZ  * nz);
			
			gl.glTexCoord2f(px+sx*i/ecken,py+sy);
			gl.glVertex3f( radiusUntenX * nx,0, radiusUntenZ * nz);
			}

		gl.glEnd();
		}

	/** truncatedCone (Kegel, innen) */
	static void truncatedConeInside(
			float hoehe,
			float radiusUnten, float radiusOben, int ecken,
			float ww, float px,float sx, float py, float sy ) {
				
			// Inner wall of a frustum with positional texture coordinates; x is computed here but
			// the loop below does not read it.
			ww = (float) Math.toRadians(ww);
			
			float fak = 2.0f*PI / ecken;

			if (hoehe == 0.0f) { circle(radiusUnten,radiusOben,ecken); return; }
			gl.glBegin(GL.GL_QUAD_STRIP);
			
			float x = radiusUnten==0 ? 0 : radiusOben/radiusUnten;
			
			// Same vertex positions as the outer nine-argument wall, but walked from ecken down to
			// 0, which reverses each quad's winding so the faces turn inward.
			for (int i=ecken;i>=0;i--) {
				
				float nx = -sin(i*fak+ww);
				float nz = -cos(i*fak+ww);

				gl.glTexCoord2f(px+sx*i/ecken,py);
				// The normal is the negation of the outer wall's, pointing toward the axis.
				gl.glNormal3f(-nx, -(radiusUnten-radiusOben)/hoehe, -nz);
				gl.glVertex3f( radiusOben  * nx,hoehe,  radiusOben  * nz);
				
				gl.glTexCoord2f(px+sx*i/ecken,py+sy);
				gl.glVertex3f( radiusUnten * nx,0, radiusUnten * nz);
				}

			gl.glEnd();
			}
	
	/** truncatedCone (Kegel, innen) */
	static void truncatedConeInside(
		float hoehe,
		float radiusUnten, float radiusOben, int ecken,
		float ww) {

		// Inner wall paired with the five-argument outer wall: radial texture coordinates,
		// reversed walk and negated normals.
		ww = (float) Math.toRadians(ww);
		
		float fak = 2.0f*PI / ecken;

		if (hoehe == 0.0f) { circle(radiusUnten,radiusOben,ecken); return; }
		gl.glBegin(GL.GL_QUAD_STRIP);

		
		float vnx, vnz;
		
		float x = radiusUnten==0 ? 0 : radiusOben/radiusUnten;
		
		// Descending i reverses the strip relative to the five-argument outer wall, which walks
		// upward with the same sin/cos positions.
		for (int i=ecken;i>=0;i--) {
			
			float nx = sin(i*fak+ww);
			float nz = cos(i*fak+ww);
			vnx  = nx*x;
			vnz  = nz*x;

			gl.glTexCoord2f(0.5f+ nx /2,0.5f+ nz/2);
			gl.glNormal3f(-nx, -(radiusUnten-radiusOben)/hoehe, -nz);
			gl.glVertex3f( radiusOben  * nx,hoehe,  radiusOben  * nz);
			
			gl.glTexCoord2f(0.5f+ vnx/2,0.5f+ vnz/2);
			gl.glVertex3f( radiusUnten * nx,0, radiusUnten * nz);
			}

		gl.glEnd();
		}
	
	
	/**
	 * Cylinder with only a top texture; the bottom cap keeps whatever texture is bound after the
	 * top bind.
	 */
	static void cylinder( float hoehe, float radius, int ecken, float ww, Texture tDeckel)
		{ cylinder(hoehe,radius,ecken,ww,tDeckel,null); }
	/** zeichnet einen Zylinder im Ursprung
	 * @param hoehe Höhe des Zylinders
	 * @param radius Radius
	 * @param ecken Anzahl der Winkelschritte
	 * @param tDeckelOben Textur des Deckels / <b>null</b> = keine
	 * @param tDeckelUnten Textur des Deckels / <b>null</b> = keine
	 * */
	static void cylinder( float hoehe, float radius, int ecken, float ww, Texture tDeckelOben, Texture tDeckelUnten) {
		// Mantle centred on the origin from y=-hoehe/2 to +hoehe/2; cap textures are bound after
		// it, so the mantle uses the texture bound before the call.
		pipeOutside(hoehe,radius,ecken,ww);
		
		gl.glPushMatrix();

		// Top cap at +hoehe/2; the next steps return to the centre, flip 180 degrees about x and
		// translate +hoehe/2 in the flipped frame, which puts the bottom cap at -hoehe/2 facing
		// down.
		gl.glTranslatef(0,hoehe/2,0);
		if (tDeckelOben != null) tDeckelOben.bind(gl);
		circle(radius,ecken,ww);

		gl.glTranslatef(0,-hoehe/2,0);
		gl.glRotatef(180,1,0,0);

		gl.glTranslatef(0,hoehe/2,0);
		if (tDeckelUnten!=null) tDeckelUnten.bind(gl);
		circle(radius,ecken,ww);
		
		gl.glPopMatrix();

		}

	/**
	 * ww here is a texture fraction, not an angle: the wall's t runs from 1-ww at the bottom to ww
	 * at the top, and the caps use the same ww range.
	 */
	static void cylinderTex( float hoehe, float radius, int ecken, float ww, Texture tDeckelOben, Texture tDeckelUnten) {
		pipeOutsideTex(hoehe,radius,ecken,ww);
		
		gl.glPushMatrix();

		gl.glTranslatef(0,hoehe/2,0);
		if (tDeckelOben != null) tDeckelOben.bind(gl);
		// Cap coordinates run linearly from (0, 1-ww) to (ww, 1) across the rim points; the cap
		// angle is fixed at 0.
		circle(radius,ecken,0,0,ww,1-ww,ww);

		gl.glTranslatef(0,-hoehe/2,0);
		gl.glRotatef(180,1,0,0);

		gl.glTranslatef(0,hoehe/2,0);
		if (tDeckelUnten!=null) tDeckelUnten.bind(gl);
		circle(radius,ecken,0,0,ww,1-ww,ww);

		gl.glPopMatrix();

		}

	/**
	 * Cylinder with a separate texture rectangle for the wall and for each cap; the caps use angle
	 * 0 while the wall uses ww.
	 */
	static void cylinder( float hoehe, float radius, int ecken, float ww,
			float px, float sx, float py, float sy,
			Texture tDeckelOben, float px1, float sx1, float py1, float sy1,
			Texture tDeckelUnten, float px2, float sx2, float py2, float sy2) {
		pipeOutside(hoehe,radius,ecken,ww,px,sx,py,sy);
		
		gl.glPushMatrix();

		gl.glTranslatef(0,hoehe/2,0);
		if (tDeckelOben != null) tDeckelOben.bind(gl);
		circle(radius,ecken,0,px1,sx1,py1,sy1);

		gl.glTranslatef(0,-hoehe/2,0);
		gl.glRotatef(180,1,0,0);

		gl.glTranslatef(0,hoehe/2,0);
		if (tDeckelUnten!=null) tDeckelUnten.bind(gl);
		circle(radius,ecken,0,px2,sx2,py2,sy2);

		gl.glPopMatrix();

		}

	/**
	 * Plain cylinder: start angle 0 and no cap textures, so both caps use the texture bound before
	 * the call.
	 */
	static void cylinder( float hoehe, float radius, int ecken) {
		cylinder(hoehe, radius, ecken, 0, null);
		}

	/**
	 * Pipe with no textures and start angle 0.
	 */
	static void pipe( float hoehe, float radius, float radiusInnen, int ecken ) {
		pipe( hoehe, radius, radiusInnen, ecken, 0, null, null);
		}
	
	/**
	 * tCircle1 becomes the upper ring texture; the inner wall and the lower ring get no texture of
	 * their own.
	 */
	static void pipe( float hoehe, float radius, float radiusInside, int ecken, float ww, Texture tCircle1) {
		pipe( hoehe, radius, radiusInside, ecken, ww, null, tCircle1);
		}

	/**
	 * t2 textures the inner wall and t3 the upper ring; the lower ring takes no separate texture.
	 */
	static void pipe( float hoehe, float radius, float radiusInside, int ecken, float ww, Texture t2, Texture t3) {
		pipe( hoehe, radius, radiusInside, ecken, ww, t2, t3, null);
		}

	/** zeichnet ein gerades Rohr
	 * @param hoehe Höhe des Rohres
	 * @param radiusOutside Außenradius
	 * @param radiusInside Innenradius
	 * @param corners Anzahl der Winkelschritte
	 * @param ww Startwinkel
	 * @param txtInnen Innenwand
	 * @param ringOben Deckel-Textur für oben
	 * @param ringUnten Deckel-Textur für unten
	 * */
	static void pipe( 
		float hoehe, float radiusOutside, float radiusInside,
		int corners, float ww, 
		Texture txtInnen, Texture ringOben, Texture ringUnten ) {
			
			// Outer wall first with the texture bound before the call, then the inner wall with
			// txtInnen if given, then the rings; each bind lasts for all drawing after it.
			pipeOutside( hoehe, radiusOutside, corners,ww);
			
			// A null txtInnen leaves the current binding in place for the inner wall.
			if (txtInnen != null) txtInnen.bind(gl);
			pipeInside( hoehe, radiusInside, corners,ww);
			
			gl.glPushMatrix();

			gl.glTranslatef(0,hoehe/2,0);
			if (ringOben != null) ringOben.bind(gl);
			circle(radiusOutside,radiusInside,corners);

			gl.glTranslatef(0,-hoehe/2,0);
			gl.glRotatef(180,1,0,0);

			gl.glTranslatef(0,hoehe/2,0);
			if (ringUnten!=null) ringUnten.bind(gl);
			circle(radiusOutside,radiusInside,corners);

			gl.glPopMatrix();

			}
		/** zeichnet nur Außenwand eines Rohres */
	static void pipeOutside( float hoehe, float radius, int corners, float ww ) {
		// Start angle ww is converted from degrees to radians before use.
		ww = (float) Math.toRadians(ww);
		gl.glBegin( GL.GL_QUAD_STRIP );
		
		// Walks from corners down to 0 and emits bottom then top at each step, so s decreases
		// along the strip from 1 to 0 while t runs from 0 at the bottom to 1 at the top.
		for ( int i=corners ; i>=0; i--) {
			gl.glTexCoord2f(1.f*i/corners,0);
			gl.glNormal3f( sin(i*(float)PI*2./corners +ww),0,cos(i*(float)PI*2./corners +ww));
			gl.glVertex3f( radius *sin(i*(float)PI*2./corners +ww),-hoehe/2,radius *cos(i*(float)PI*2./corners +ww));
			
			gl.glTexCoord2f(1.f*i/corners,1);
			gl.glNormal3f( sin(i*(float)PI*2./corners +ww),0,cos(i*(float)PI*2./corners +ww));
			gl.glVertex3f( radius *sin(i*(float)PI*2./corners +ww),hoehe/2,radius *cos(i*(float)PI*2./corners +ww));
		}

		gl.glEnd();
		}

	/**
	 * Wall without an angle offset; ww only sets the t range (1-ww at the bottom, ww at the top),
	 * so ww=0.25 gives t from 0.75 to 0.25.
	 */
	static void pipeOutsideTex( float hoehe, float radius, int corners, float ww ) {
		gl.glBegin( GL.GL_QUAD_STRIP );
		
		for ( int i=corners ; i>=0; i--) {
			// The normals here carry a y component of 1 together with the radial x and z.
			gl.glTexCoord2f(1.f*i/corners,1-ww);
			gl.glNormal3f( sin(i*(float)PI*2./corners),1,cos(i*(float)PI*2./corners));
			gl.glVertex3f( radius *sin(i*(float)PI*2./corners),-hoehe/2,radius *cos(i*(float)PI*2./corners));
			
			gl.glTexCoord2f(1.f*i/corners,ww);
			gl.glNormal3f( sin(i*(float)PI*2./corners),1,cos(i*(float)PI*2./corners));
			gl.glVertex3f( radius *sin(i*(float)PI*2./corners),hoehe/2,radius *cos(i*(float)PI*2./corners));
		}

		gl.glEnd();
		}
	
	/** zeichnet nur Außenwand eines Rohres */
	static void pipeOutside( float hoehe, float radius, int corners, float ww, float px, float sx, float py, float sy ) {
		// Like the plain outer wall but with s from px to px+sx around the circumference and t
		// from py at the bottom to py+sy at the top.
		ww = (float) Math.toRadians(ww);
		gl.glBegin( GL.GL_QUAD_STRIP );
		
		for ( int i=corners ; i>=0; i--) {
			gl.glTexCoord2f(px+i*sx/corners,py);
			gl.glNormal3f( sin(i*(float)PI*2./corners +ww),0,cos(i*(float)PI*2./corners +ww));
			gl.glVertex3f( radius *sin(i*(float)PI*2./corners +ww),-hoehe/2,radius *cos(i*(float)PI*2./corners +ww));
			
			gl.glTexCoord2f(px+i*sx/corners,py+sy);
			gl.glNormal3f( sin(i*(float)PI*2./corners +ww),0,cos(i*(float)PI*2./corners +ww));
			gl.glVertex3f( radius *sin(i*(float)PI*2./corners +ww),hoehe/2,radius *cos(i*(float)PI*2./corners +ww));
		}

		gl.glEnd();
		}

	/** zeichnet nur Innenwand eines Rohres */
	static void pipeInside( float hoehe, float radius, int corners, float ww ) {
		// Inner wall walked upward from 0 to corners; s is 0 at the bottom and 1 at the top, and t
		// runs around the circumference shifted by ww after its conversion to radians.
		ww = (float) Math.toRadians(ww);
		gl.glBegin( GL.GL_QUAD_STRIP );
		for ( int i=0 ; i<=corners; i++) {
			gl.glTexCoord2f(0,i*1.f/corners+ww);
			gl.glNormal3f(  sin(i*(float)PI*2./corners +ww),0,cos(i*(float)PI*2./corners +ww));
			gl.glVertex3f(  radius *sin(i*(float)PI*2./corners +ww),-hoehe/2,radius *cos(i*(float)PI*2./corners +ww));
			
			gl.glTexCoord2f(1,i*1.f/corners+ww);
			gl.glNormal3f(  sin(i*(float)PI*2./corners +ww),0,cos(i*(float)PI*2./corners +ww));
			gl.glVertex3f(  radius *sin(i*(float)PI*2./corners +ww),hoehe/2,radius *cos(i*(float)PI*2./corners +ww));
		}

		gl.glEnd();
		}

	/**
	 * Uses each vertex position as its own normal, which gives smooth shading on a sphere of
	 * radius 1 around the origin, where position and outward direction coincide.
	 */
	static void drawtriangle(float[] v1, float[] v2, float[] v3){
		gl.glBegin(GL.GL_POLYGON);
		    gl.glNormal3fv(v1); 
		    gl.glVertex3fv(v1);
		    gl.glNormal3fv(v2); 
		    gl.glVertex3fv(v2);
		    gl.glNormal3fv(v3); 
		    gl.glVertex3fv(v3);
		gl.glEnd();
		}

	/**
	 * Scales v to unit length in place; a zero vector gives NaN components.
	 */
	static void normalize(float v[]) { 
		float d = (float) sqrt(v[0]*v[0]+v[1]*v[1]+v[2]*v[2]); 
		v[0] /= d; 
		v[1] /= d;
		v[2] /= d; 
		} 

	/**
	 * Incremented for each triangle subdivide draws; nCubex resets it to zero before drawing,
	 * while nCube(int) leaves it counting on.
	 */
	private static int triCount = 0;

	/**
	 * Float approximation of pi, used by the degree-free helpers that compute angles as i*2*PI/n.
	 */
	static final float PI = 3.1415927f;

	/* Splits the triangle at its edge midpoints, pushes those onto the unit sphere
	 * and recurses until depth reaches zero, then draws the triangle. */
	static void subdivide(float[] v1, float[] v2, float[] v3, long depth) { 
		// Each level splits one triangle into four, so depth 2 draws 16 triangles per input face;
		// depth must be zero or positive, since a negative value never reaches the zero base case.
		float[] v12 = new float[3]; 
		float[] v23 = new float[3]; 
		float[] v31 = new float[3];

		if (depth == 0) 
		  { 
			drawtriangle(v1, v2, v3);
			triCount++;
			return; 
			} 
		// The sum of two endpoints points in the same direction as their midpoint, so normalising
		// the sum puts the new vertex on the unit sphere without halving first.
		for (int i = 0; i < 3; i++) { 
			v12[i] = v1[i]+v2[i]; 
			v23[i] = v2[i]+v3[i]; 
			v31[i] = v3[i]+v1[i];
			} 
		normalize(v12);
		normalize(v23);
		normalize(v31);

		// Three corner triangles plus the middle one; the corner order in each call keeps the
		// winding of the parent triangle.
		subdivide(v1, v12, v31, depth-1); 
	    subdivide(v2, v23, v12, depth-1);
		subdivide(v3, v31, v23, depth-1);
		subdivide(v12, v23, v31, depth-1);
		}
	
	/**
	 * Draws a unit-sphere approximation by subdividing a closed mesh of 20 triangles over 12
	 * points, so tiefe=1 yields 80 drawn triangles.
	 */
	static void nCube(int tiefe) {

		// X*X + Z*Z is about 1, so every listed point lies on the unit sphere, matching the
		// normalised midpoints subdivide adds.
		float X = .5257311f; 
		float Z = .8506508f; 

		float[][] vdata = {
			   {-X, 0.0f, Z}, {X, 0.0f, Z}, {-X, 0.0f, -Z}, {X, 0.0f, -Z},    
			   {0.0f, Z, X}, {0.0f, Z, -X}, {0.0f, -Z, X}, {0.0f, -Z, -X},    
			   {Z, X, 0.0f}, {-Z, X, 0.0f}, {Z, -X, 0.0f}, {-Z, -X, 0.0f} 
			   }; 

		int numtindices = 20;

		int[][] faces = new int[numtindices][3]; 
		
		faces[0] = new int[] {    0,4,1    };
		faces[1] = new int[] {    0,9,4    };
		faces[2] = new int[] {    9,5,4    };
		faces[3] = new int[] {    4,5,8    };
		faces[4] = new int[] {    4,8,1    };
		faces[5] = new int[] {    8,10,1    };
		faces[6] = new int[] {    8,3,10    };
		faces[7] = new int[] {    5,3,8    };
		faces[8] = new int[] {    5,2,3    };
		faces[9] = new int[] {    2,7,3    };
		faces[10] = new int[] {    7,10,3    };
		faces[11] = new int[] {    7,6,10    };
		faces[12] = new int[] {    7,11,6    };
		faces[13] = new int[] {    11,0,6    };
		faces[14] = new int[] {    0,1,6    };
		faces[15] = new int[] {    6,1,10    };
		faces[16] = new int[] {    9,0,11    };
		faces[17] = new int[] {    9,11,2    };
		faces[18] = new int[] {    9,2,5    };
		faces[19] = new int[] {    7,2,11    };

		int[][] tindices= faces;

		// Corners are passed last-to-first, reversing the winding given in the face table.
		for (int i = 0; i < numtindices; i++) { 
			subdivide(	vdata[tindices[i][2]], 
					vdata[tindices[i][1]], 
					vdata[tindices[i][0]], 
					tiefe);
			} 
		}

	/**
	 * Subdivides an eight-face mesh over six points on the axes; triCount is reset first so it
	 * counts only this call's triangles.
	 */
	static void nCubex(int tiefe) {

		float X = sqrt(.5f); 

		float[][] vdata = {
			   {0.0f, X, 0.0f},	
			   {-X, 0.0f, -X}, 	
			   {X, 0.0f, -X}, 
			   {X, 0.0f, X}, 
			   {-X, 0.0f, X},    
			   {0.0f, -X, 0.0f}
			   };

		int numtindices = 8;

		int[][] faces = new int[numtindices][3]; 
		
		faces[0] = new int[] {    5, 1, 2};
		faces[1] = new int[] {    5, 2, 3};
		faces[2] = new int[] {    5, 3, 4};
		faces[3] = new int[] {    5, 4, 1};
		faces[4] = new int[] {    0, 2, 1};
		faces[5] = new int[] {    0, 3, 2};
		faces[6] = new int[] {    0, 4, 3};
		faces[7] = new int[] {    0, 1, 4};
		
		int[][] tindices = faces;
		
		triCount = 0;
		
		for (int i = 0; i < numtindices; i++) { 
			subdivide(	vdata[tindices[i][0]], 
						vdata[tindices[i][1]], 
						vdata[tindices[i][2]], 
						tiefe); 
			} 
		}

	/**
	 * Latitude bands from the top pole (y=1, r=0) downward: band i ends at the angle 90 -
	 * i*alpha/2 degrees, so ecken=4 gives 45, 0, -45 and -90.
	 */
	static void nCubey(int ecken) {
		float y0, y1;
		float r0, r1;
		
		// Longitude step in degrees; ecken also sets how many bands there are.
		float alpha = 360.f/ecken;
		
		y0 = 1;
		r0 = 0;
		for (int i=1;i<=ecken;i++) {
			// Winkel bis
			float grad = 90-i*alpha/2;

			// Rounding can push the last sine just below -1; clamping it keeps 1-y1*y1 from going
			// negative, which would make the square root NaN.
			y1 = (float) SIN(grad);

			// keep at or above -1
			y1 = Math.max(-1,y1);
			
			r1 = (float) sqrt(1-y1*y1);
				
			gl.glBegin( GL.GL_TRIANGLE_STRIP );
			// For each longitude the strip emits the lower ring point then the upper one,
			// zigzagging between the current and previous ring.
			for (int j=0;j<=ecken;j++) {
				float x11,x21,x22;
				float z11,z21,z22;
				
				x11= r0*(float)COS(j*alpha);
				x21= r1*(float)COS(j*alpha);
				x22 = r1*(float)COS((j+1)*alpha);
				// In the last band the lower ring has radius 0, so the neighbour point for the
				// normal is taken from the upper ring to avoid a degenerate triangle.
				if (i==ecken) x22 = r0*(float)COS((j+1)*alpha); // einziger Punkt

				z11= r0*(float)SIN(j*alpha);
				z21= r1*(float)SIN(j*alpha);
				z22 = r1*(float)SIN((j+1)*alpha);
				if (i==ecken) z22 = r0*(float)SIN((j+1)*alpha); // einziger Punkt

				zeichneNormal( x11,y0,z11 ,  x22,y1,z22 ,   x21,y1,z21);
				// s is 1-(j-1)/ecken and t maps y from 1 at the top to 0 and y=-1 to 1.
				gl.glTexCoord2f( 1 -(j-1.f)/ecken, 1 -(y1+1)/2);
				gl.glVertex3f(x21,y1,z21);
				gl.glTexCoord2f( 1 -(j-1.f)/ecken, 1 -(y0+1)/2);
				gl.glVertex3f(x11,y0,z11);
				}

			gl.glEnd();
			
			// The lower ring becomes the upper ring of the next band.
			y0 = y1;
			r0 = r1;
			}
		}


   



   

   

   // Zeichne Ellipsoid um Ursprung mit Halbachsen x, y, z
   // texture mapped
   static void sphere(float x, float y, float z, int stages, int corners) {
      // Draws an ellipsoid with half-axes x, y, z as stacked triangle strips from the bottom pole
      // (y=-y) to the top, with texture t from 1 at the bottom to 0 at the top and s from 0 to 1
      // around it.
      float lasty1, lastx1, lastz1;
      float deltaphi = -360f / corners;
      float ntheta = 0;
      float sqSumR, sumR;
      float deltah;
      float dTy = 1.0f / stages;
      float dTx = 1.0f / corners;

      lasty1 = -y;
      float yh;
      lastx1 = 0;
      lastz1 = 0;
      deltah = 2 * y / stages;
      // Normals below are raw positions, so GL_NORMALIZE rescales them to unit length; the flag
      // stays enabled after the method returns.
      gl.glEnable(GL.GL_NORMALIZE);
      for (int j = 1; j <= stages; j++) {
         // Ring height follows -y*cos(180*j/stages): stages=2 gives 0 at j=1 (the equator) and +y
         // at j=2 (the top pole).
         yh = -y * COS(j * dTy * 180);
         sqSumR = y * y - yh * yh;
         if (sqSumR > 0)
            sumR = (float) Math.sqrt(sqSumR);
         else
            sumR = 0;
         // The ring radius on a sphere of radius y is scaled by x/y and z/y to get the ellipse; y
         // must not be zero.
         float lx1 = sumR * x / y;
         float lz1 = sumR * z / y;
         gl.glBegin(GL.GL_TRIANGLE_STRIP);

         // deltaphi is negative, so the angle runs clockwise in degrees; i=corners lands at -360
         // and closes the seam.
         for (int i = 0; i <= corners; i++) {
            ntheta = i * deltaphi;
            float x1 = lx1 * COS(ntheta);
            float z1 = lz1 * SIN(ntheta);
            float x2 = lastx1 * COS(ntheta);
            float z2 = lastz1 * SIN(ntheta);
            // The vertex position doubles as the normal, which GL_NORMALIZE scales to unit length.
            gl.glNormal3f(x1, yh, z1);
            gl.glTexCoord2f(i * dTx, 1 - j * dTy);
            gl.glVertex3f(x1, yh, z1);
            gl.glNormal3f(x2, lasty1, z2);
            gl.glTexCoord2f(i * dTx, 1 - (j - 1) * dTy);
            gl.glVertex3f(x2, lasty1, z2);
         }
         lastx1 = lx1;
         lastz1 = lz1;
         lasty1 = yh;

         gl.glEnd();
      }
   }

   // Zeichne halbe Kugel texture mapped
   static void dome(
      float x,
      float y,
      float z,
      int stages,
      int corners) {
      // Upper half of an ellipsoid from the base ring at y=0 (half-axes x and z) to the apex at y,
      // with normals pointing inward, for viewing from inside.
      float lasty1, lastx1, lastz1;
      float deltaphi = -360f / corners;
      float ntheta = 0;
      float sumR;
      float deltah;
      float dTy = 1.0f / stages;
      float dTx = 1.0f / corners;

      lasty1 = 0;
      float yh;
      lastx1 = x;
      lastz1 = z;
      deltah = 2 * y / stages;
      gl.glEnable(GL.GL_NORMALIZE);
      for (int j = 1; j < stages; j++) {
         // Ring heights follow y*sin(90*j/stages); the loop stops before j=stages, so stages=3
         // gives rings at 0.5y and about 0.866y before the apex step.
         yh = y * SIN(j * dTy * 90);
         float sqSumR = y * y - yh * yh;
         if (sqSumR > 0)
            sumR = (float) Math.sqrt(sqSumR);
         else
            sumR = 0;
         float x1 = sumR * x / y;
         float z1 = sumR * z / y;
         gl.glBegin(GL.GL_TRIANGLE_STRIP);
         for (int i = corners; i >= 0; i--) {
            // Every angle is shifted by 45 degrees, rotating the seam away from the axes.
            ntheta = i * deltaphi + 45;
            float s1 = x1 * COS(ntheta);
            float t1 = z1 * SIN(ntheta);
            float s2 = lastx1 * COS(ntheta);
            float t2 = lastz1 * SIN(ntheta);
            // Negated positions make the normals face the centre.
            gl.glNormal3f(-s1, -yh, -t1);
            gl.glTexCoord2f(i * dTx, 1 - j * dTy);
            gl.glVertex3f(s1, yh, t1);
            gl.glNormal3f(-s2, -lasty1, -t2);
            gl.glTexCoord2f(i * dTx, 1 - (j - 1) * dTy);
            gl.glVertex3f(s2, lasty1, t2);
         }
         lastx1 = x1;
         lastz1 = z1;
         lasty1 = yh;

         gl.glEnd();
      }
      // Oberste Stufe: Spitze mit Radius 0
      int j = stages;
      // Top step: the apex radius is 0, so s1 and t1 below are always 0 and each quad has two
      // corners at the apex plus two neighbouring points of the last ring.
      sumR = 0;
      float x1 = sumR * x / y;
      float z1 = sumR * z / y;
      gl.glBegin(GL.GL_QUADS);
      // Seeds the previous ring point with index 1's angle; since corners*deltaphi is -360, index
      // corners+1 shares that angle, so this is the neighbour of the first point visited.
      float s3 = lastx1 * COS(deltaphi + 45);
      float t3 = lastz1 * SIN(deltaphi + 45);
      for (int i = corners; i > 0; i--) {
         ntheta = i * deltaphi + 45;
         float s1 = x1 * COS(ntheta);
         float t1 = z1 * SIN(ntheta);
         float s2 = lastx1 * COS(ntheta);
         float t2 = lastz1 * SIN(ntheta);
         gl.glNormal3f(-s1, -y, -t1);
         gl.glTexCoord2f(i * dTx, 0);
         gl.glVertex3f(s1, y, t1);
         gl.glTexCoord2f((i + 1) * dTx, 0);
         gl.glVertex3f(s1, y, t1);
         gl.glNormal3f(-s3, -lasty1, -t3);
         gl.glTexCoord2f((i + 1) * dTx, 1 - (j - 1) * dTy);
         gl.glVertex3f(s3, lasty1, t3);
         gl.glNormal3f(-s2, -lasty1, -t2);
         gl.glTexCoord2f(i * dTx, 1 - (j - 1) * dTy);
         gl.glVertex3f(s2, lasty1, t2);
         s3 = s2;
         t3 = t2;
      }
      gl.glEnd();
   }
   // Zeichne halbe Kugel texture mapped
   static void dome2(
      float x,
      float y,
      float z,
      int stages,
      int corners) {
      // Inward-facing half ellipsoid like dome, but its texture is a disc seen from above: the
      // base ring maps to the radius-0.5 circle and rings higher up to smaller circles.
      float lasty1, lastx1, lastz1;
      float deltaphi = -360f / corners;
      float ntheta = 0;
      float sumR;
      float deltah;
      float dTy = 1.0f / stages;
      float dTx = 1.0f / corners;
      // Texture radius of the previous ring, starting at the base ring's 0.5.
      float texR1 = 0.5f;

      lasty1 = 0;
      float yh;
      lastx1 = x;
      lastz1 = z;
      deltah = 2 * y / stages;

      gl.glEnable(GL.GL_NORMALIZE);
      for (int j = 1; j <= stages; j++) {
         yh = y * SIN(j * dTy * 90);
         float sqSumR = y * y - yh * yh;
         if (sqSumR > 0)
            sumR = (float) Math.sqrt(sqSumR);
         else
            sumR = 0;
         float x1 = sumR * x / y;
         float z1 = sumR * z / y;

         // Shrinks the texture radius linearly with height step: stages=4 gives 0.375, 0.25, 0.125
         // and 0 at the top.
         float texr1 = 0.5f * (stages - j) / stages;
         gl.glBegin(GL.GL_TRIANGLE_STRIP);
         for (int i = corners; i >= 0; i--) {
            ntheta = i * deltaphi + 45;
            float s1 = x1 * COS(ntheta);
            float t1 = z1 * SIN(ntheta);
            float s2 = lastx1 * COS(ntheta);
            float t2 = lastz1 * SIN(ntheta);
            gl.glNormal3f(-s1, -yh, -t1);
            gl.glTexCoord2f(
               0.5f + texr1 * COS(ntheta),
               0.5f + texr1 * SIN(ntheta));
            gl.glVertex3f(s1, yh, t1);
            gl.glNormal3f(-s2, -lasty1, -t2);
            gl.glTexCoord2f(
               0.5f + texR1 * COS(ntheta),
               0.5f + texR1 * SIN(ntheta));
            gl.glVertex3f(s2, lasty1, t2);
         }
         lastx1 = x1;
         lastz1 = z1;
         lasty1 = yh;

         texR1 = texr1;
         gl.glEnd();
      }
   }

   /**
    * Draws latitude bands of a unit sphere like nCubey, with band angles 90 - hj*deltaphi/2
    * degrees reaching -90 at the last band.
    */
   static void nCubez(int j) {
      float lastx1, lasta;
      float deltaphi = 360f / j;

      float yh, SumR;
      lastx1 = 0;
      lasta = 1;

      for (int hj = 1; hj <= j; hj++) {
         float alpha = 90 - hj * deltaphi / 2;
         // Clamped to -1 so the square root below cannot receive a negative argument from
         // rounding.
         yh = SIN(alpha);
         yh = Math.max(-1, yh);
         SumR = sqrt(1 - yh * yh);
         gl.glBegin(GL.GL_TRIANGLES);
         float x0 = lastx1;
         float x1 = SumR;
         float z0 = 0;
         float z1 = 0;
         for (int i = 1; i <= j; i++) {
            float x3 = COS(i * deltaphi);
            float x2 = x3 * SumR;
            float x = x3 * lastx1;
            float xz = SumR * COS((i + 1) * deltaphi);
            // In the last band the current ring has radius 0, so the neighbour point comes from
            // the previous ring.
            if (hj == j) xz = lastx1 * COS((i + 1) * deltaphi);

            float z3 = SIN(i * deltaphi);
            float z2 = z3 * SumR;
            float z = z3 * lastx1;
            float zz = SumR * SIN((i + 1) * deltaphi);
            if (hj == j) zz = lastx1 * SIN((i + 1) * deltaphi);

            // Normale aus den Punkten (x, lasta, z), (xz, yh, zz), (x2, yh, z2)
            zeichneNormal(x, lasta, z, xz, yh, zz, x2, yh, z2);
            gl.glTexCoord2f(2 * (float) Math.PI * (i - 1) / j, yh + 1);
            gl.glVertex3f(x2, yh, z2);
            gl.glTexCoord2f(2 * (float) Math.PI * (i - 1) / j, yh + 1);
            gl.glVertex3f(x2, yh, z2);

            gl.glTexCoord2f(2 * (float) Math.PI * (i - 1) / j, yh + 1);
            gl.glVertex3f(x2, yh, z2);
            gl.glTexCoord2f(2 * (float) Math.PI * (i - 1) / j, lasta + 1);
            gl.glVertex3f(x, lasta, z);
            x0 = x;
            z0 = z;
            x1 = x2;
            z1 = z2;
         }
         gl.glEnd();
         lastx1 = SumR;
         lasta = yh;
      }
   }

   static void drawQUADS(
      float v1[],
         float v2[],
         float v3[],
         float sx,
         float sx2,
         float sy) {
      gl.glBegin(GL.GL_QUADS);
      gl.glTexCoord2f(sx, sy);
      gl.glNormal3fv(v1);
      gl.glVertex3fv(v1);
      gl.glTexCoord2f(sx, sy);
      gl.glNormal3fv(v2);
      gl.glVertex3fv(v2);
      gl.glNormal3fv(v3);

      gl.glVertex3fv(v3);

      gl.glEnd();
   }

   /**
    * Flat-shaded 20-face mesh on the unit sphere: one face normal per triangle from normal(), and
    * a different ambient and diffuse material set at each of the three corners.
    */
   static void nCube() {
      float X = 0.525731112119133606f;
      float Z = 0.850650808352039932f;

      float vdata[][] =
         { { -X, 0.0f, Z }, {
               X, 0.0f, Z }, {
               -X, 0.0f, -Z }, {
               X, 0.0f, -Z }, {
               0.0f, Z, X }, {
               0.0f, Z, -X }, {
               0.0f, -Z, X }, {
               0.0f, -Z, -X }, {
               Z, X, 0.0f }, {
               -Z, X, 0.0f }, {
               Z, -X, 0.0f }, {
               -Z, -X, 0.0f }
      };
      int tindices[][] =
         { { 0, 4, 1 }, { 0, 9, 4 }, {
               9, 5, 4 }, { 4, 5, 8 }, { 4, 8, 1 }, {
               8, 10, 1 }, { 8, 3, 10 }, { 5, 3, 8 }, {
               5, 2, 3 }, { 2, 7, 3 }, { 7, 10, 3 }, {
               7, 6, 10 }, { 7, 11, 6 }, {
               11, 0, 6 }, { 0, 1, 6 }, { 6, 1, 10 }, {
               9, 0, 11 }, { 9, 11, 2 }, { 9, 2, 5 }, {
               7, 2, 11 }
      };

      gl.glColor3f(0.9f, 0.9f, 0.8f);
      for (int i = 0; i < 20; i++) {

         // The normal is computed from the face in table order, while the vertices below are sent
         // in reverse order.
         float[] n =
            normal(
               vdata[tindices[i][0]],
               vdata[tindices[i][1]],
               vdata[tindices[i][2]]);

         gl.glBegin(GL.GL_TRIANGLES);
         gl.glNormal3f(n[0], n[1], n[2]);
         // glMaterialfv may be called between glBegin and glEnd, which lets each corner carry its
         // own material colour.
         gl.glMaterialfv(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, yellow);
         gl.glTexCoord2f(0.0f, 0.5f);
         gl.glVertex3fv(vdata[tindices[i][2]]);

         gl.glMaterialfv(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, green);
         gl.glTexCoord2f(0.5f, 0.5f);
         gl.glVertex3fv(vdata[tindices[i][1]]);

         gl.glMaterialfv(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, blue);
         gl.glTexCoord2f(0.5f, 0.0f);
         gl.glVertex3fv(vdata[tindices[i][0]]);

         gl.glEnd();
      }

   }

   // Zeichne einen Quader
   static void cube(float breite, float hoehe, float tiefe, float sx, float sy) {
      // All six face bits (0x3F) with offsets 0.
      cube(breite, hoehe, tiefe, 0, sx, 0, sy, 0x3F);
   }

   static void cube(
      float breite,
      float hoehe,
      float tiefe,
      float sx,
      float sy,
      int flags) {
      cube(breite, hoehe, tiefe, 0, sx, 0, sy, flags);
   }

   /**
    * Splits the faces into three pairs so each pair gets texture spans matched to its own sides:
    * top/bottom use breite/sx and tiefe/sy, left/right use tiefe/sx and hoehe/sy, front/back use
    * breite/sx and hoehe/sy.
    */
   static void cube(
      float breite,
      float hoehe,
      float tiefe,
      float px,
      float sx,
      float py,
      float sy,
      int flags) {
      // Top (0x04) and bottom (0x10): breite=6 with sx=2 makes the texture repeat 3 times across.
      if ((flags & 0x04) == 0x04 || (flags & 0x10) == 0x10) {
         drawCube(
            breite,
            hoehe,
            tiefe,
            px,
            breite / sx,
            py,
            tiefe / sy,
            flags & (0x04 | 0x10));
      }
      // Left (0x02) and right (0x08) use depth across and height up.
      if ((flags & 0x02) == 0x02 || (flags & 0x08) == 0x08) {
         drawCube(
            breite,
            hoehe,
            tiefe,
            px,
            tiefe / sx,
            py,
            hoehe / sy,
            flags & (0x02 | 0x08));
      }
      // Front (0x01) and back (0x20) use width across and height up.
      if ((flags & 0x01) == 0x01 || (flags & 0x20) == 0x20) {
         drawCube(
            breite,
            hoehe,
            tiefe,
            px,
            breite / sx,
            py,
            hoehe / sy,
            flags & (0x01 | 0x20));
      }
   }

   /**
    * Draws the faces of a box centred at the origin selected by flags, each face with its axis
    * normal and the texture rectangle (px,py)-(px+sx,py+sy); here the front is at z=+tiefe/2.
    */
   static void drawCube(
      float breite,
      float hoehe,
      float tiefe,
      float px,
      float sx,
      float py,
      float sy,
      int flags) {
      float oben = +hoehe / 2;
      float unten = -hoehe / 2;
      float links = -breite / 2;
      float rechts = +breite / 2;
      float hinten = -tiefe / 2;
      float vorn = +tiefe / 2;

      // A single GL_QUADS batch; each selected face adds exactly four vertices.
      gl.glBegin(GL.GL_QUADS);
      if ((flags & 0x01) == 0x01) {
         gl.glNormal3f(0, 0, 1);
         gl.glTexCoord2f(px, py + sy);
         gl.glVertex3f(links, unten, vorn);
         gl.glTexCoord2f(px + sx, py + sy);
         gl.glVertex3f(rechts, unten, vorn);
         gl.glTexCoord2f(px + sx, py);
         gl.glVertex3f(rechts, oben, vorn);
         gl.glTexCoord2f(px, py);
         gl.glVertex3f(links, oben, vorn);
      }
      if ((flags & 0x02) == 0x02) {
         gl.glNormal3f(-1.0f, 0.0f, 0.0f);
         gl.glTexCoord2f(px, py + sy);
         gl.glVertex3f(links, unten, hinten);
         gl.glTexCoord2f(px + sx, py + sy);
         gl.glVertex3f(links, unten, vorn);
         gl.glTexCoord2f(px + sx, py);
         gl.glVertex3f(links, oben, vorn);
         gl.glTexCoord2f(px, py);
         gl.glVertex3f(links, oben, hinten);
      }
      if ((flags & 0x04) == 0x04) {
         gl.glNormal3f(0.0f, 1.0f, 0.0f);
         gl.glTexCoord2f(px, py + sy);
         gl.glVertex3f(links, oben, vorn);
         gl.glTexCoord2f(px + sx, py + sy);
         gl.glVertex3f(rechts, oben, vorn);
         gl.glTexCoord2f(px + sx, py);
         gl.glVertex3f(rechts, oben, hinten);
         gl.glTexCoord2f(px, py);
         gl.glVertex3f(links, oben, hinten);
      }
      if ((flags & 0x08) == 0x08) {
         gl.glNormal3f(1.0f, 0.0f, 0.0f);
         gl.glTexCoord2f(px, py + sy);
         gl.glVertex3f(rechts, unten, vorn);
         gl.glTexCoord2f(px + sx, py + sy);
         gl.glVertex3f(rechts, unten, hinten);
         gl.glTexCoord2f(px + sx, py);
         gl.glVertex3f(rechts, oben, hinten);
         gl.glTexCoord2f(px, py);
         gl.glVertex3f(rechts, oben, vorn);
      }
      if ((flags & 0x10) == 0x10) {
         gl.glNormal3f(0.0f, -1.0f, 0.0f);
         gl.glTexCoord2f(px, py + sy);
         gl.glVertex3f(links, unten, vorn);
         gl.glTexCoord2f(px + sx, py + sy);
         gl.glVertex3f(links, unten, hinten);
         gl.glTexCoord2f(px + sx, py);
         gl.glVertex3f(rechts, unten, hinten);
         gl.glTexCoord2f(px, py);
         gl.glVertex3f(rechts, unten, vorn);
      }
      if ((flags & 0x20) == 0x20) {
         gl.glNormal3f(0.0f, 0.0f, -1.0f);
         gl.glTexCoord2f(px, py + sy);
         gl.glVertex3f(rechts, unten, hinten);
         gl.glTexCoord2f(px + sx, py + sy);
         gl.glVertex3f(links, unten, hinten);
         gl.glTexCoord2f(px + sx, py);
         gl.glVertex3f(links, oben, hinten);
         gl.glTexCoord2f(px, py);
         gl.glVertex3f(rechts, oben, hinten);
      }
      gl.glEnd();

   }



  
  /**
  * Quader mit an die Flaechengroesse angepasster Texturierung:
  * oben/unten (20), links/rechts (10), vorne/hinten (33).
  */
  static void quader(float breite, float hoehe, float tiefe, float stauchungX, float stauchungY) {
    // Masks 20 (top 4 + bottom 16), 10 (left 2 + right 8) and 33 (front 1 + back 32) draw each
    // face pair with spans matched to its sides; breite=6 and stauchungX=2 repeat the front
    // texture 3 times.
    quader(breite, hoehe, tiefe, 0, breite/stauchungX, 0, tiefe/stauchungY, 20);
    quader(breite, hoehe, tiefe, 0, tiefe/stauchungX, 0, hoehe/stauchungY, 10);
    quader(breite, hoehe, tiefe, 0, breite/stauchungX, 0, hoehe/stauchungY, 33);
  }
  
  /**
   * Passes stauchungX and stauchungY straight through as texture spans, with no division by the
   * box sizes.
   */
  static void quader(float breite, float hoehe, float tiefe, float stauchungX, float stauchungY, int abgewandt) {
    quader(breite, hoehe, tiefe, 0, stauchungX, 0, stauchungY, abgewandt);
  }
  
  /**
   * Draws the faces in abgewandt with the whole texture once per face.
   */
  static void quader(float breite, float hoehe, float tiefe, int abgewandt) {
    quader(breite, hoehe, tiefe, 0, 1, 0, 1, abgewandt);
  }
  
  /**
  * Quaderflaechen vorne, links, oben, rechts, unten, hinten; jedes Bit von abgewandt waehlt eine Flaeche.
  */
  static void quader(float breite, float hoehe, float tiefe, float ursX, float stauchungX, float ursY, float stauchungY, int abgewandt) {
    // Faces at z=+tiefe/2 (front, bit 1), x=-breite/2 (left, 2), y=+hoehe/2 (top, 4), x=+breite/2
    // (right, 8), y=-hoehe/2 (bottom, 16) and z=-tiefe/2 (back, 32).
    float oben = hoehe/2;
    float unten = -hoehe/2;
    float links = -breite/2;
    float rechts = breite/2;
    float hinten = -tiefe/2;
    float vorn = tiefe/2;
    gl.glBegin(GL.GL_QUADS);
    if ((abgewandt & 1) == 1) {
      gl.glNormal3f(0, 0, 1);
      // The near texture edges stay at 0, so ursX and ursY enlarge the far coordinate rather than
      // shift the texture: ursX=0.5 with stauchungX=2 gives s from 0 to 2.5.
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
      // The bottom face's coordinates are mirrored compared with the other faces, with the far s
      // value on the left-front corner.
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
   * Six untextured quads of a box centred at (x,y,z), with no normals set, so every face uses
   * whatever normal is current.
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
  
  /**
   * Untextured box shell without a bottom: the four side walls as one strip, then the top as a
   * separate quad.
   */
  static void quaderHuelle(float x, float y, float z, float breite, float hoehe, float tiefe) {
    float oben = y+hoehe/2;
    float unten = y-hoehe/2;
    float links = x-breite/2;
    float rechts = x+breite/2;
    float hinten = z-tiefe/2;
    float vorn = z+tiefe/2;
    // Ten strip vertices give four quads (front, left, back, right); the last pair repeats the
    // first to close the shell.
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
    // The top is drawn separately because a quad strip cannot turn the corner from the walls onto
    // the top face.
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
    // Whole interior with no floor texture of its own and a floor span of 1 in both directions.
    quaderInnen(breite, hoehe, tiefe, null, 1f, 1f);
  }
  
  /**
   * Interior box whose four walls are split into scheiben vertical slices with normals that turn
   * across each wall, so lighting changes smoothly around the corners; scheiben must be at least
   * 1.
   */
  static void quaderInnenRund(float breite, float hoehe, float tiefe, String tex, float stauchungX, float stauchungY, int scheiben) {
    float oben = hoehe/2;
    float unten = -hoehe/2;
    float links = -breite/2;
    float rechts = breite/2;
    // Here hinten is +z and vorn is -z, the reverse of drawCube and quader.
    float hinten = tiefe/2;
    float vorn = -tiefe/2;
    gl.glBegin(GL.GL_QUAD_STRIP);
    float x = 0.01f;
    float y = 0.0f;
    float z = 1;
    for (int n = 0; n <= scheiben; n++) {
      // The front wall's normals turn from 45 to 135 degrees in the xz plane, from (0.707, 0,
      // 0.707) to (-0.707, 0, 0.707), both pointing into the room.
      gl.glNormal3f(COS(45f+n*90f/scheiben), -0f, SIN(45f+n*90f/scheiben));
      gl.glTexCoord2f(x+n*0.5f/scheiben, y);
      gl.glVertex3f(links+n*breite/scheiben, oben, vorn);
      gl.glNormal3f(COS(45f+n*90f/scheiben), 0f, SIN(45f+n*90f/scheiben));
      gl.glTexCoord2f(x+n*0.5f/scheiben, y+0.5f);
      gl.glVertex3f(links+n*breite/scheiben, unten, vorn);
    }
    gl.glEnd();
    gl.glBegin(GL.GL_QUAD_STRIP);
    // The left wall is walked from the back corner to the front, with its angles running from 45 -
    // 90 = -45 at n=scheiben up to 45 at n=0.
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
    // The walls take the upper half of the texture (t from 0 to 0.5) and the ceiling takes the
    // quarter from 0.5 to 1 in both s and t, all from the texture bound before the call.
    gl.glBegin(GL.GL_QUADS);
    gl.glNormal3f(0f, -1f, 0f);
    gl.glTexCoord2f(0.5f, 1.0f); gl.glVertex3f(links, oben, hinten);
    gl.glTexCoord2f(1.0f, 1.0f); gl.glVertex3f(links, oben, vorn);
    gl.glTexCoord2f(1.0f, 0.5f); gl.glVertex3f(rechts, oben, vorn);
    gl.glTexCoord2f(0.5f, 0.5f); gl.glVertex3f(rechts, oben, hinten);
    gl.glEnd();
    // The floor texture is bound only after walls and ceiling are drawn, and stays bound when the
    // method returns.
    if (tex != null) JoglWrapper.texture(tex);
    gl.glBegin(GL.GL_QUADS);
    gl.glNormal3f(0f, 1f, 0f);
    gl.glTexCoord2f(0, stauchungY); gl.glVertex3f(links, unten, hinten);
    gl.glTexCoord2f(stauchungX, stauchungY); gl.glVertex3f(rechts, unten, hinten);
    gl.glTexCoord2f(stauchungX, 0); gl.glVertex3f(rechts, unten, vorn);
    gl.glTexCoord2f(0, 0); gl.glVertex3f(links, unten, vorn);
    gl.glEnd();
  }




    // quader_innendrin mit geschlossenen Ecken
    static void quaderInnenDome(float breite, float hoehe, float tiefe, String tex, float stauchungX, float stauchungY, int times) {
        // Same geometry, normals and texture layout as quaderInnenRund with times slices; n*90 is
        // an int product divided by a float, so the fractional angles are kept.
        float oben, unten, links, rechts, hinten, vorn;
        oben = hoehe / 2;
        unten = -hoehe / 2;
        links = -breite / 2;
        rechts = breite / 2;
        hinten = tiefe / 2;
        vorn = -tiefe / 2;
        gl.glBegin(GL.GL_QUAD_STRIP);
        for (int n = 0; n <= times; n++) {
            gl.glNormal3f(COS(45 + n * 90 / (float) times), -0.0f, SIN(45 + n * 90 / (float) times));
            gl.glTexCoord2f(0.01f + n * 0.5f / (float) times, 0.0f);
            gl.glVertex3f(links + breite * n / (float) times, oben, vorn);
            gl.glNormal3f(COS(45 + n * 90 / (float) times), 0, SIN(45 + n * 90 / (float) times));
            gl.glTexCoord2f(0.01f + n * 0.5f / (float) times, 0.5f);
            gl.glVertex3f(links + breite * n / (float) times, unten, vorn);
        }
        gl.glEnd();

        gl.glBegin(GL.GL_QUAD_STRIP);
        for (int n = times; n >= 0; n--) {
            gl.glNormal3f(COS(45 - n * 90 / (float) times), 0, SIN(45 - n * 90 / (float) times));
            gl.glTexCoord2f(0.01f + n * 0.49f / (float) times, 0.0f);
            gl.glVertex3f(links, oben, vorn + tiefe * n / (float) times);
            gl.glTexCoord2f(0.01f + n * 0.49f / (float) times, 0.5f);
            gl.glVertex3f(links, unten, vorn + tiefe * n / (float) times);
        }
        gl.glEnd();

        gl.glBegin(GL.GL_QUAD_STRIP);
        for (int n = 0; n <= times; n++) {
            gl.glNormal3f(COS(-135 + n * 90 / (float) times), 0, SIN(-135 + n * 90 / (float) times));
            gl.glTexCoord2f(0.99f - n * 0.49f / (float) times, 0.0f);
            gl.glVertex3f(rechts - breite * n / (float) times, oben, hinten);
            gl.glTexCoord2f(0.99f - n * 0.49f / (float) times, 0.5f);
            gl.glVertex3f(rechts - breite * n / (float) times, unten, hinten);
        }
        gl.glEnd();

        gl.glBegin(GL.GL_QUAD_STRIP);
        for (int n = 0; n <= times; n++) {
            gl.glNormal3f(COS(135 + n * 90 / (float) times), 0, SIN(135 + n * 90 / (float) times));
            gl.glTexCoord2f(0.5f + n * 0.49f / (float) times, 0.0f);
            gl.glVertex3f(rechts, oben, vorn + tiefe * n / (float) times);
            gl.glTexCoord2f(0.5f + n * 0.49f / (float) times, 0.5f);
            gl.glVertex3f(rechts, unten, vorn + tiefe * n / (float) times);
        }
        gl.glEnd();

        gl.glBegin(GL.GL_QUADS);
        gl.glNormal3f(0, -1, 0);
        gl.glTexCoord2f(0.5f, 1.0f);
        gl.glVertex3f(links, oben, hinten);  //hinten links oben
        gl.glTexCoord2f(1.0f, 1.0f);
        gl.glVertex3f(links, oben, vorn);  //vorn links oben
        gl.glTexCoord2f(1.0f, 0.5f);
        gl.glVertex3f(rechts, oben, vorn);  //vorn rechts oben
        gl.glTexCoord2f(0.5f, 0.5f);
        gl.glVertex3f(rechts, oben, hinten);  //hinten rechts oben
        gl.glEnd();

        if (tex != null)
            JoglWrapper.texture(tex);
        gl.glBegin(GL.GL_QUADS);
        gl.glNormal3f(0, 1, 0);
        gl.glTexCoord2f(0, stauchungY);
        gl.glVertex3f(links, unten, hinten);  //hinten links unten
        gl.glTexCoord2f(stauchungX, stauchungY);
        gl.glVertex3f(rechts, unten, hinten);  //hinten rechts unten
        gl.glTexCoord2f(stauchungX, 0);
        gl.glVertex3f(rechts, unten, vorn);  //vorn rechts unten
        gl.glTexCoord2f(0, 0);
        gl.glVertex3f(links, unten, vorn);  //vorn links unten
        gl.glEnd();
    }

    /**
     * Inward-facing interior with one flat quad per wall and ceiling, using the same texture
     * layout as quaderInnenRund: walls in the upper half of the texture, ceiling in the 0.5..1
     * quarter.
     */
    static void quaderInnen(float breite, float hoehe, float tiefe, String tex, float stauchungX, float stauchungY) {
        float oben, unten, links, rechts, hinten, vorn;
        oben = hoehe / 2;
        unten = -hoehe / 2;
        links = -breite / 2;
        rechts = breite / 2;
        hinten = tiefe / 2;
        vorn = -tiefe / 2;
        // Ceiling and walls share one batch and the texture bound before the call; the floor
        // follows in its own batch because a texture cannot be bound inside glBegin/glEnd.
        gl.glBegin(GL.GL_QUADS);
// oben: back OAL: 0, OAR: b, UAR: b, UAL: 0
        gl.glNormal3f(0, -1, 0);
        gl.glTexCoord2f(0.5f, 1.0f);
        gl.glVertex3f(links, oben, hinten);  //hinten links oben
        gl.glTexCoord2f(1.0f, 1.0f);
        gl.glVertex3f(links, oben, vorn);  //vorn links oben
        gl.glTexCoord2f(1.0f, 0.5f);
        gl.glVertex3f(rechts, oben, vorn);  //vorn rechts oben
        gl.glTexCoord2f(0.5f, 0.5f);
        gl.glVertex3f(rechts, oben, hinten);  //hinten rechts oben
// front         --> innen
        gl.glNormal3f(0, 0, 1);
        gl.glTexCoord2f(0.01f, 0);
        gl.glVertex3f(rechts, oben, vorn);  //vorn rechts oben, (rh)
        gl.glTexCoord2f(0.5f, 0);
        gl.glVertex3f(links, oben, vorn);    //vorn links oben
        gl.glTexCoord2f(0.5f, 0.5f);
        gl.glVertex3f(links, unten, vorn);    //vorn links unten
        gl.glTexCoord2f(0.01f, 0.5f);
        gl.glVertex3f(rechts, unten, vorn);    //vorn rechts unten (rh)
// left          --> innen
        gl.glNormal3f(1, 0, 0);
        gl.glTexCoord2f(0.5f, 0);
        gl.glVertex3f(links, oben, vorn); //vorn links oben
        gl.glTexCoord2f(0.99f, 0);
        gl.glVertex3f(links, oben, hinten);    //hinten links oben (rh)
        gl.glTexCoord2f(0.99f, 0.5f);
        gl.glVertex3f(links, unten, hinten);    //hinten links unten (rh)
        gl.glTexCoord2f(0.5f, 0.5f);
        gl.glVertex3f(links, unten, vorn);   //vorn links unten
// right         --> innen
        gl.glNormal3f(-1, 0, 0);
        gl.glTexCoord2f(0.5f, 0);
        gl.glVertex3f(rechts, oben, hinten);    //hinten rechts oben
        gl.glTexCoord2f(0.01f, 0);
        gl.glVertex3f(rechts, oben, vorn);    //vorn rechts oben (rh)
        gl.glTexCoord2f(0.01f, 0.5f);
        gl.glVertex3f(rechts, unten, vorn);    //vorn rechts unten (rh)
        gl.glTexCoord2f(0.5f, 0.5f);
        gl.glVertex3f(rechts, unten, hinten);    //hinten rechts unten
// back  --> innen
        gl.glNormal3f(0, 0, -1);
        gl.glTexCoord2f(0.5f, 0);
        gl.glVertex3f(rechts, oben, hinten);  //hinten rechts oben
        gl.glTexCoord2f(0.5f, 0.5f);
        gl.glVertex3f(rechts, unten, hinten);  //hinten rechts unten
        gl.glTexCoord2f(0.99f, 0.5f);
        gl.glVertex3f(links, unten, hinten);  //hinten links unten (rh)
        gl.glTexCoord2f(0.99f, 0);
        gl.glVertex3f(links, oben, hinten);  //hinten links oben (rh)
        gl.glEnd();
// bottom:rear DAL: 0, DAR: b, DFR: b, DFL: 0
        if (tex != null)
            JoglWrapper.texture(tex);
        gl.glBegin(GL.GL_QUADS);
        gl.glNormal3f(0, 1, 0);
        gl.glTexCoord2f(0, stauchungY);
        gl.glVertex3f(links, unten, hinten);  //hinten links unten
        gl.glTexCoord2f(stauchungX, stauchungY);
        gl.glVertex3f(rechts, unten, hinten);  //hinten rechts unten
        gl.glTexCoord2f(stauchungX, 0);
        gl.glVertex3f(rechts, unten, vorn);  //vorn rechts unten
        gl.glTexCoord2f(0, 0);
        gl.glVertex3f(links, unten, vorn);  //vorn links unten
        gl.glEnd();
    }

    //binär: (0 oben, 1 vorn, 2 links, 3 rechts, 4 hinten, 5 unten).
    static void quaderInnen(float breite, float hoehe, float tiefe, float stauchungX, float stauchungY, int n) {
        // The bit order here (0x01 top, 0x02 front, 0x04 left, 0x08 right, 0x10 back, 0x20 bottom)
        // differs from the class constants, where 1 is the front and 4 the top; each face maps the
        // texture from 0 to stauchungX and 0 to stauchungY.
        float oben, unten, links, rechts, hinten, vorn;
        oben = hoehe / 2;
        unten = -hoehe / 2;
        links = -breite / 2;
        rechts = breite / 2;
        hinten = tiefe / 2;
        vorn = -tiefe / 2;
        gl.glBegin(GL.GL_QUADS);
        if ((n & 0x01) == 0x01) {
// oben: back OAL: 0, OAR: b, UAR: b, UAL: 0
            gl.glNormal3f(0, -1, 0);
            gl.glTexCoord2f(0 * stauchungX, 0 * stauchungY);
            gl.glVertex3f(links, oben, hinten);
            gl.glTexCoord2f(1 * stauchungX, 0 * stauchungY);
            gl.glVertex3f(links, oben, vorn);
            gl.glTexCoord2f(1 * stauchungX, 1 * stauchungY);
            gl.glVertex3f(rechts, oben, vorn);
            gl.glTexCoord2f(0 * stauchungX, 1 * stauchungY);
            gl.glVertex3f(rechts, oben, hinten);
        }
        if ((n & 0x02) == 0x02) {
// front         --> innen
            gl.glNormal3f(0, 0, 1);
            gl.glTexCoord2f(0 * stauchungX, 0 * stauchungY);
            gl.glVertex3f(rechts, oben, vorn);
            gl.glTexCoord2f(1 * stauchungX, 0 * stauchungY);
            gl.glVertex3f(links, oben, vorn);
            gl.glTexCoord2f(1 * stauchungX, 1 * stauchungY);
            gl.glVertex3f(links, unten, vorn);
            gl.glTexCoord2f(0 * stauchungX, 1 * stauchungY);
            gl.glVertex3f(rechts, unten, vorn);
        }
// left          --> innen
        if ((n & 0x04) == 0x04) {
            gl.glNormal3f(1, 0, 0);
            gl.glTexCoord2f(0 * stauchungX, 0 * stauchungY);
            gl.glVertex3f(links, oben, vorn);
            gl.glTexCoord2f(1 * stauchungX, 0 * stauchungY);
            gl.glVertex3f(links, oben, hinten);
            gl.glTexCoord2f(1 * stauchungX, 1 * stauchungY);
            gl.glVertex3f(links, unten, hinten);
            gl.glTexCoord2f(0 * stauchungX, 1 * stauchungY);
            gl.glVertex3f(links, unten, vorn);
        }
// right         --> innen
        if ((n & 0x08) == 0x08) {
            gl.glNormal3f(-1, 0, 0);
            gl.glTexCoord2f(0 * stauchungX, 0 * stauchungY);
            gl.glVertex3f(rechts, oben, hinten);
            gl.glTexCoord2f(1 * stauchungX, 0 * stauchungY);
            gl.glVertex3f(rechts, oben, vorn);
            gl.glTexCoord2f(1 * stauchungX, 1 * stauchungY);
            gl.glVertex3f(rechts, unten, vorn);
            gl.glTexCoord2f(0 * stauchungX, 1 * stauchungY);
            gl.glVertex3f(rechts, unten, hinten);
        }
// back  --> innen
        if ((n & 0x10) == 0x10) {
            gl.glNormal3f(0, 0, -1);
            gl.glTexCoord2f(0 * stauchungX, 0 * stauchungY);
            gl.glVertex3f(rechts, oben, hinten);
            gl.glTexCoord2f(0 * stauchungX, 1 * stauchungY);
            gl.glVertex3f(rechts, unten, hinten);
            gl.glTexCoord2f(1 * stauchungX, 1 * stauchungY);
            gl.glVertex3f(links, unten, hinten);
            gl.glTexCoord2f(1 * stauchungX, 0 * stauchungY);
            gl.glVertex3f(links, oben, hinten);
        }
// bottom:rear DAL: 0, DAR: b, DFR: b, DFL: 0
        if ((n & 0x20) == 0x20) {
            gl.glNormal3f(0, 1, 0);
            gl.glTexCoord2f(0 * stauchungX, 0 * stauchungY);
            gl.glVertex3f(rechts, unten, vorn);
            gl.glTexCoord2f(1 * stauchungX, 0 * stauchungY);
            gl.glVertex3f(links, unten, vorn);
            gl.glTexCoord2f(1 * stauchungX, 1 * stauchungY);
            gl.glVertex3f(links, unten, hinten);
            gl.glTexCoord2f(0 * stauchungX, 1 * stauchungY);
            gl.glVertex3f(rechts, unten, hinten);
        }
        gl.glEnd();
    }

    /**
     * Draws four points as a triangle strip with an upward normal between JoglWrapper.starter()
     * and finisher(), and returns the int that starter() gave.
     */
    static int drawPolygon(float x1, float y1, float z1, float x2, float y2, float z2, float x3, float y3, float z3, float x4, float y4, float z4) {
        int name = JoglWrapper.starter();
        // A strip of four points forms the triangles (p1,p2,p3) and (p2,p3,p4).
        gl.glBegin(GL.GL_TRIANGLE_STRIP);
        gl.glNormal3f(0, 1, 0);

        gl.glTexCoord2f(0.0f, 1.0f);
        gl.glVertex3f(x1, y1, z1);

        gl.glNormal3f(0, 1, 0);
        gl.glTexCoord2f(1.0f, 1.0f);
        gl.glVertex3f(x2, y2, z2);

        gl.glNormal3f(0, 1, 0);
        gl.glTexCoord2f(1.0f, 0.0f);
        gl.glVertex3f(x3, y3, z3);

        gl.glNormal3f(0, 1, 0);
        gl.glTexCoord2f(0.0f, 0.0f);
        gl.glVertex3f(x4, y4, z4);

        gl.glEnd();
        JoglWrapper.finisher();
        return name;
    }

    /**
     * Triangulates a polygon in the plane y as a strip that takes points alternately from the end
     * and the start of the arrays; the parameters come in the order x, z, y.
     */
    static void drawPolygon(float x, float z, float y, float[] width, float[] depth, float stauchungX, float stauchungY) {
        int ll = width.length;
        gl.glBegin(GL.GL_TRIANGLE_STRIP);
        gl.glNormal3f(0, 1, 0);
        // Punkte abwechselnd vom Ende und vom Anfang der Arrays
        for (int i = 0; i < ll / 2; i++) {
            // With five points the strip order is 4,0,3,1 and then the middle point 2, giving the
            // triangles (4,0,3), (0,3,1) and (3,1,2).
            gl.glTexCoord2f(0.5f + width[(ll - i - 1)] * stauchungX, 0.5f + depth[(ll - i - 1)] * stauchungY);
            gl.glVertex3f(x + width[(ll - i - 1)], y, z + depth[(ll - i - 1)]);
            gl.glTexCoord2f(0.5f + width[i] * stauchungX, 0.5f + depth[i] * stauchungY);
            gl.glVertex3f(x + width[i], y, z + depth[i]);
        }
        // An odd count leaves the middle point unvisited by the pairs, so it is appended last.
        if (ll % 2 != 0) // ungerade
        {
            gl.glTexCoord2f(0.5f + width[ll / 2] * stauchungX, 0.5f + depth[ll / 2] * stauchungY);
            gl.glVertex3f(x + width[ll / 2], y, z + depth[ll / 2]);
        }
        gl.glEnd();
    }




 //poly
 // draws the first convex corner as a triangle, removes its middle point and recurses on the remaining points
 static void drawPolygon(float x, float z, float y1, float [] l,float [] b,int ll,float stauchungX,float stauchungY)
 {
	 // Searches backwards from the last index ll for three consecutive points that turn the
	 // required way, draws them as one triangle, removes the middle point and recurses; ll is the
	 // highest valid index, so the arrays need ll+1 entries.
	 for(int n=ll;n>=2;--n)
	 {
    	// The sign of this 2D cross product of p[n]-p[n-2] and p[n-1]-p[n-2] tells which way the
    	// path turns at p[n-1]; collinear points fail the strict test.
    	if ( (l[n]-l[n-2])*(b[n-1]-b[n-2]) > (l[n-1]-l[n-2])*(b[n]-b[n-2]) )
    	{
     	gl.glBegin(GL.GL_TRIANGLE_STRIP);
       zeichneNormal(l[n-2],y1,b[n-2],l[n-1],y1,b[n-1],l[n],y1,b[n]);
       gl.glTexCoord2f(l[n-2]*stauchungX,b[n-2]*stauchungY);
       gl.glVertex3f(x+l[n-2],y1,z+b[n-2]);
       gl.glTexCoord2f(l[n-1]*stauchungX,b[n-1]*stauchungY);
       gl.glVertex3f(x+l[n-1],y1,z+b[n-1]);
       gl.glTexCoord2f(l[n]*stauchungX,b[n]*stauchungY);
       gl.glVertex3f(x+l[n],y1,z+b[n]);
      gl.glEnd();
      if ( ll > 2)
      {
       // Shifts later entries down one slot to drop point n-1, which overwrites the caller's
       // arrays; with ll=3 and n=3, point 2 is removed and point 3 moves into slot 2.
       for(int nn=n;nn<=ll;++nn) { l[nn-1]=l[nn];b[nn-1]=b[nn]; }
       drawPolygon(x,z,y1,l,b,ll-1,stauchungX,stauchungY);
      }
      // Returns after the first triangle found; when no corner passes the test, nothing more is
      // drawn for the remaining points.
      return;
     }
	 }
 }

 /**
  * Draws only the vertical walls of the polygon, offset by (x,z), between heights y1 and y2.
  */
 static void drawPolygon(float x, float z, float y1, float y2,float [] l,float [] b,int stauchungX,int stauchungY)
 {
  drawPolygonOutside(x,z,y1,y2,l,b,stauchungX,stauchungY);
 }

 /**
  * Walls of the polygon at the origin between y1 and y2.
  */
 static void drawPolygon(float y1, float y2,float []x, float [] y,int stauchungX,int stauchungY)
 {
  drawPolygonOutside(0,0,y1,y2,x,y,stauchungX,stauchungY);
 }

 static void drawPolygonOutside(float xv, float zv, float y1, float y2,float [] l,float [] b,int stauchungX,int stauchungY)
 {
  // ll is the last index, used to close the outline with the edge from the last point back to the
  // first.
  int ll=l.length-1;
  float stauchung = 0;
  for(int n=1;n<l.length;++n)
  stauchung+=sqrt((l[n-1]-l[n])*(l[n-1]-l[n])+(b[n-1]-b[n])*(b[n-1]-b[n]));
  stauchung+=sqrt((l[ll]-l[0])*(l[ll]-l[0])+(b[ll]-b[0])*(b[ll]-b[0]));
  // Texture s is spread by arc length so the whole perimeter maps to stauchungX: a square of side
  // 2 has perimeter 8, and stauchungX=4 makes each side span 1.
  stauchung=stauchungX/stauchung;
  float xtex1=0;
  float xtex2=0;
  gl.glBegin(GL.GL_QUADS);
  for(int n=1;n<l.length;++n)
  {
   // Each wall advances s by its own length times the scale, so long edges get proportionally more
   // texture.
   xtex2 += stauchung*sqrt((l[n-1]-l[n])*(l[n-1]-l[n])+(b[n-1]-b[n])*(b[n-1]-b[n]));
   zeichneNormal(l[n-1],y1,b[n-1],l[n-1],y2,b[n-1],l[n],y1,b[n]);
   gl.glTexCoord2f(xtex1,0*stauchungY);
   gl.glVertex3f(xv+l[n-1],y2,zv+b[n-1]);
   gl.glTexCoord2f(xtex1,1*stauchungY);
   gl.glVertex3f(xv+l[n-1],y1,zv+b[n-1]);
   gl.glTexCoord2f(xtex2,1*stauchungY);
   gl.glVertex3f(xv+l[n],y1,zv+b[n]);
   gl.glTexCoord2f(xtex2,0*stauchungY);
   gl.glVertex3f(xv+l[n],y2,zv+b[n]);
   xtex1=xtex2;

  }
  // The closing wall is emitted inside the same GL_QUADS batch and ends exactly at s=stauchungX.
  zeichneNormal(l[ll],y2,b[ll],l[ll],y1,b[ll],l[0],y1,b[0]);
  
  gl.glTexCoord2f(xtex1,0*stauchungY);
  gl.glVertex3f(xv+l[ll],y2,zv+b[ll]);
  gl.glTexCoord2f(xtex1,1*stauchungY);
  gl.glVertex3f(xv+l[ll],y1,zv+b[ll]);
  gl.glTexCoord2f(stauchungX,1*stauchungY);
  gl.glVertex3f(xv+l[0],y1,zv+b[0]);
  gl.glTexCoord2f(stauchungX,0*stauchungY);
  gl.glVertex3f(xv+l[0],y2,zv+b[0]);
  gl.glEnd();
 }

 static void drawPolygonInside(float y1,float [] x, float [] y)
 {
 }

//dreieck
 static void zeichneDreieckNormalx(float[] a,float[] b,float [] c)
 {
  // Uses the vertex positions as normals, as drawtriangle does.
  gl.glBegin(GL.GL_POLYGON);
  gl.glNormal3fv(a);
  gl.glVertex3fv(a);
  gl.glNormal3fv(b);
  gl.glVertex3fv(b);
  gl.glNormal3fv(c);
  gl.glVertex3fv(c);
  gl.glEnd();
 }

 static void zeichneDreieckNormal(float[] a,float[] b,float [] c)
 {
  // One flat-shaded triangle with normal (b-a)x(c-a).
  gl.glBegin(GL.GL_TRIANGLES);
  zeichneNormal(a[0],a[1],a[2],b[0],b[1],b[2],c[0],c[1],c[2]);
  gl.glVertex3fv(a);
  gl.glVertex3fv(b);
  gl.glVertex3fv(c);
  gl.glEnd();
 }

 static void zeichneDreieckNormal(float [] l,float b,float [] a,int n,float stauchungX,float stauchungY)
 {
  // Triangle from point n and its cyclic neighbours at height b: with five points and n=0, the
  // neighbours are 4 and 1; texture coordinates are centred on 0.5 and scaled by the stauchung
  // factors.
  int nNext = (n+1)%l.length;
  int nPrev = (n+l.length-1)%l.length;
  gl.glBegin(GL.GL_TRIANGLES);
  zeichneNormal(l[nPrev],b,a[nPrev],l[n],b,a[n],l[nNext],b,a[nNext]);
  gl.glTexCoord2f(0.5f +l[nPrev]*stauchungX,0.5f +a[nPrev]*stauchungY);
  gl.glVertex3f(l[nPrev],b,a[nPrev]);
  gl.glTexCoord2f(0.5f +l[n]*stauchungX,0.5f +a[n]*stauchungY);
  gl.glVertex3f(l[n],b,a[n]);
  gl.glTexCoord2f(0.5f +l[nNext]*stauchungX,0.5f +a[nNext]*stauchungY);
  gl.glVertex3f(l[nNext],b,a[nNext]);
  gl.glEnd();
 }

 static void zeichneDreieckNormal(float x1,float y1,float z1,float x2,float y2,float z2,float x3,float y3,float z3)
 {
  gl.glBegin(GL.GL_TRIANGLES);
  zeichneNormal(x1,y1,z1,x2,y2,z2,x3,y3,z3);
  // Copies the coordinates into small arrays only to feed glVertex3fv.
  float a[] = {x1,y1,z1}; gl.glVertex3fv(a);
  float b[] = {x2,y2,z2}; gl.glVertex3fv(b);
  float c[] = {x3,y3,z3}; gl.glVertex3fv(c);
  gl.glEnd();
 }

//normal
 static void zeichneNormal(float x1,float y1,float z1,float x2,float y2,float z2,float x3, float y3,float z3)
 {
  // Emits the unit normal (P2-P1)x(P3-P1); for P1=(0,0,0), P2=(1,0,0), P3=(0,0,1) the components
  // are d=0, e=-1, f=0, so the normal is (0,-1,0); collinear points give NaN.
  float a  = x2-x1;  float b  = y2-y1;  float c  = z2-z1;
  float a2 = x3-x1;  float b2 = y3-y1;  float c2 = z3-z1;
  float d  = b*c2-b2*c;
  float e  = c*a2-c2*a;
  float f  = a*b2-a2*b;
  a = sqrt(d*d+e*e+f*f);
  gl.glNormal3f(d/a,e/a,f/a);
 }

 // averaged normal at point 0 over the four triangles to its neighbours 1..4
 static void zeichneNormal(float x0,float y0, float z0,
                           float x1,float y1, float z1,
                           float x2,float y2, float z2,
                           float x3,float y3, float z3,
                           float x4,float y4, float z4)
 {
  // Sums the unit normals of the four triangles (0,1,2), (0,2,3), (0,3,4) and (0,4,1) around point
  // 0, so each neighbouring face counts equally whatever its size.
  float d,e,f,a,b,c,a2,b2,c2;
  float vx=0;
  float vy=0;
  float vz=0;

  a=x1-x0; b=y1-y0; c=z1-z0;
  a2=x2-x0; b2=y2-y0; c2=z2-z0;

  d=(b*c2-b2*c);
  e=(c*a2-c2*a);
  f=(a*b2-a2*b);

  a=1/sqrt(d*d+e*e+f*f);
  vx+=d*a;
  vy+=e*a;
  vz+=f*a;

  a=x2-x0; b=y2-y0; c=z2-z0;
  a2=x3-x0; b2=y3-y0; c2=z3-z0;

  d=(b*c2-b2*c);
  e=(c*a2-c2*a);
  f=(a*b2-a2*b);

  a=1/sqrt(d*d+e*e+f*f);
  vx+=d*a;
  vy+=e*a;
  vz+=f*a;

  a=x3-x0; b=y3-y0; c=z3-z0;
  a2=x4-x0; b2=y4-y0; c2=z4-z0;

  d=(b*c2-b2*c);
  e=(c*a2-c2*a);
  f=(a*b2-a2*b);

  a=1/sqrt(d*d+e*e+f*f);
  vx+=d*a;
  vy+=e*a;
  vz+=f*a;

  a=x4-x0; b=y4-y0; c=z4-z0;
  a2=x1-x0; b2=y1-y0; c2=z1-z0;

  d=(b*c2-b2*c);
  e=(c*a2-c2*a);
  f=(a*b2-a2*b);

  a=1/sqrt(d*d+e*e+f*f);
  vx+=d*a;
  vy+=e*a;
  vz+=f*a;

  a=sqrt(vx*vx+vy*vy+vz*vz);
  
  // The sum is normalised and negated: on flat ground with neighbours at -z, +x, +z and -x, each
  // face gives (0,-1,0), the sum is (0,-4,0) and the emitted normal is (0,1,0).
  gl.glNormal3f(-vx/a,-vy/a,-vz/a);
 }

 static void zeichneNormal(VertexArrayNode van,
                           float x0,float y0, float z0,
                           float x1,float y1, float z1,
                           float x2,float y2, float z2,
                           float x3,float y3, float z3,
                           float x4,float y4, float z4)
 {
  // Same four-triangle averaging as the GL version, but the result goes into the node's normals
  // buffer instead of the current GL normal.
  float d,e,f,a,b,c,a2,b2,c2;
  float vx=0;
  float vy=0;
  float vz=0;

  a=x1-x0; b=y1-y0; c=z1-z0;
  a2=x2-x0; b2=y2-y0; c2=z2-z0;

  d=(b*c2-b2*c);
  e=(c*a2-c2*a);
  f=(a*b2-a2*b);

  a=1/sqrt(d*d+e*e+f*f);
  vx+=d*a;
  vy+=e*a;
  vz+=f*a;

  a=x2-x0; b=y2-y0; c=z2-z0;
  a2=x3-x0; b2=y3-y0; c2=z3-z0;

  d=(b*c2-b2*c);
  e=(c*a2-c2*a);
  f=(a*b2-a2*b);

  a=1/sqrt(d*d+e*e+f*f);
  vx+=d*a;
  vy+=e*a;
  vz+=f*a;

  a=x3-x0; b=y3-y0; c=z3-z0;
  a2=x4-x0; b2=y4-y0; c2=z4-z0;

  d=(b*c2-b2*c);
  e=(c*a2-c2*a);
  f=(a*b2-a2*b);

  a=1/sqrt(d*d+e*e+f*f);
  vx+=d*a;
  vy+=e*a;
  vz+=f*a;

  a=x4-x0; b=y4-y0; c=z4-z0;
  a2=x1-x0; b2=y1-y0; c2=z1-z0;

  d=(b*c2-b2*c);
  e=(c*a2-c2*a);
  f=(a*b2-a2*b);

  a=1/sqrt(d*d+e*e+f*f);
  vx+=d*a;
  vy+=e*a;
  vz+=f*a;

  a=sqrt(vx*vx+vy*vy+vz*vz);
  
  // Stores the negated normalised sum, matching the value the GL version emits.
  van.setBuffer(van.normals,-vx/a,-vy/a,-vz/a);
 }

 static void zeichneNormalNormal(float x1,float y1,float z1,float x2,float y2,float z2,float x3, float y3,float z3)
 {
  // Cross product in the opposite order to zeichneNormal, (P3-P1)x(P2-P1), so the same three
  // points give the reversed normal, for example (0,1,0) instead of (0,-1,0).
  float a  = x2-x1;  float b  = y2-y1;  float c  = z2-z1;
  float a2 = x3-x1;  float b2 = y3-y1;  float c2 = z3-z1;
  float d  = b2*c-b*c2;
  float e  = c2*a-c*a2;
  float f  = a2*b-a*b2;

  a = sqrt(d*d+e*e+f*f);
  gl.glNormal3f(d/a,e/a,f/a);


 }

// column
 public static void column(float[] hoehe,float[] radiusx,float[] radiusz,int teiler,Texture textureoben,Texture textureunten)
 {
  // Uses the shortest of the three arrays so the caps read only indices that every array has.
  int anz=hoehe.length;
  anz=Math.min(anz,radiusx.length);
  anz=Math.min(anz,radiusz.length);

  column(hoehe,radiusx,radiusz,teiler);

  if (textureoben!=null) textureoben.bind(gl);
  gl.glPushMatrix();
   gl.glTranslatef(0,hoehe[anz-1],0);
    JoglPrimitives.ellipse(radiusx[anz-1],radiusz[anz-1],teiler,0);
   // After the flip the y axis points down, so translating by top minus bottom height moves the
   // frame from the top back to hoehe[0], where the bottom ellipse is drawn facing down.
   gl.glRotatef(180, 1,0,0);
   gl.glTranslatef(0,hoehe[anz-1]-hoehe[0],0);

   if (textureunten!=null) textureunten.bind(gl);
   JoglPrimitives.ellipse(radiusx[0],radiusz[0],teiler,0);
  gl.glPopMatrix();
 }

 public static void column(float[] hoehe,float[] radiusx,float[] radiusz,int teiler)
 { column(hoehe,radiusx,radiusz,teiler,0,360,hoehe[0],hoehe[hoehe.length-1]); }
 
 public static void column(float[] hoehe,float[] radiusx,float[] radiusz,int teiler,float fromW,float toW,float down,float up)
 {
  // Fewer than two angular steps or fewer than two profile rows cannot form a surface, so nothing
  // is drawn.
  if (teiler<2) return;
  int stufen = radiusx.length;
  stufen = Math.min(stufen,radiusz.length);
  stufen = Math.min(stufen,hoehe.length);
  if (stufen<2) return;
  float fak = 1/(2*(float)Math.PI);
  // Angles are in degrees from fromW to toW; the defaults 0 to 360 give a full turn.
  float deltaW = (toW-fromW)/teiler;

  float y1;
  float y2;
  // Reciprocal of the total height, so t = 1 - y*maxhoehe runs from 1 at height 0 to 0 at the top
  // when hoehe starts at 0; equal first and last heights divide by zero.
  float maxhoehe = 1/(hoehe[stufen-1]-hoehe[0]);
  float angle;

  for (int h=1;h<stufen;++h)
  {
    gl.glBegin(GL.GL_QUAD_STRIP);

    for(int i=teiler;i>=0;--i)
    {
     y2 = hoehe[h];
     // Bands entirely below down or above up leave the inner loop at once, so their strip is
     // empty; partial bands are clipped to the limits just below.
     if (y2<down) break;
     y1=hoehe[h-1];
     if (up<y1) break;
     // With hoehe {0,2,4}, down=1 and up=4, the first band is cut to 1..2 and the second stays
     // 2..4.
     if ((y1<=down)&&(y2>down)) y1=down;
     if ((y1<up)&&(y2>=up)) y2=up;
     angle = fromW+i*deltaW;
     float cos1 = COS(angle);
     float sin1 = SIN(angle);

     float x1 = radiusx[h-1]*cos1;
     float z1 = radiusz[h-1]*sin1;
     
     float x2 = radiusx[h]*cos1;
     float z2 = radiusz[h]*sin1;  

     gl.glNormal3f(cos1,0,sin1);
     // s = 1 - angle/360, so a full turn runs from s=0 at 360 degrees, where the loop starts, to
     // s=1 at 0 degrees; the normals are horizontal radial vectors.
     gl.glTexCoord2f(1.0f-angle/360,1-y2*maxhoehe);
     gl.glVertex3f(x2,y2,z2);
     
     gl.glTexCoord2f(1.0f-angle/360,1-y1*maxhoehe);    
     gl.glVertex3f(x1,y1,z1);
    }
   gl.glEnd();
  }
 }
 
 static void ellipse(float [] r,float w)
 { 
  // Finds the largest radius so the texture can be scaled to fit.
  float mx = r[0];
  for(int i=0;i<r.length;++i) mx = Math.max(mx,r[i]);
  ellipse(r,w,mx);
 }
 
 static void ellipse(float [] r,float w,float rMax)
 {
  // Fan around the origin whose rim radius is given per angle step: r.length steps over 360
  // degrees starting at w degrees, walked backwards.
  int ecken = r.length;
  float deltaW = 360.0f/ecken;
  float maxr = 0.5f/rMax;
  gl.glBegin(GL.GL_TRIANGLE_FAN);
  gl.glNormal3f(0,1,0);
  gl.glTexCoord2f(0.5f,0.5f);
  gl.glVertex3f(0.0f,0.0f,0.0f);
  for (int i=ecken;i>=0;--i)
  {
   // Texture offsets are scaled so the largest radius reaches 0.5 from the centre: r={1,2,1,2}
   // gives maxr=0.25, and a radius of 2 lands on the texture edge; i%ecken makes the last point
   // repeat the first.
   gl.glTexCoord2f(0.5f +COS(i*deltaW+w)*maxr*r[i%ecken],0.5f +SIN(i*deltaW+w)*maxr*r[i%ecken]);
   gl.glVertex3f(r[i%ecken]*COS(i*deltaW+w),0.0f,r[i%ecken]*SIN(i*deltaW+w));
  }
  gl.glEnd();
 }

 static void ellipseMinus(float [] r, float w)
 {
  // Finds the largest radius, as ellipse does, before drawing the fan.
  float mx = r[0];
  for(int i=0;i<r.length;++i) mx = Math.max(mx,r[i]);
  ellipseMinus(r,w,mx);
 }

 static void ellipseMinus(float [] r, float w, float rMax)
 {
  int ecken = r.length;
  float deltaW = 360.0f/ecken;
  float maxr = 0.5f/rMax;
  gl.glBegin(GL.GL_TRIANGLE_FAN);
  gl.glNormal3f(0,1,0);
  gl.glTexCoord2f(0.5f,0.5f);
  gl.glVertex3f(0.0f,0.0f,0.0f);
  for (int i=ecken;i>=0;--i)
  {
   gl.glTexCoord2f(0.5f +COS( i *deltaW+w)*maxr*r[i%ecken],0.5f +SIN(i*deltaW+w)*maxr*r[i%ecken]);
   gl.glVertex3f(r[i%ecken]*COS( i*deltaW+w),0.0f,r[i%ecken]*SIN(i*deltaW+w));
  }
  gl.glEnd();
 }

 public static void column(final float [] hoehe,float [][] r,float w,Texture textureTop,Texture textureBottom)
 {
  // The top cap is placed at hoehe[last]-hoehe[0] above the origin, and the flip plus the same
  // translation returns to y=0 for the bottom cap.
  column(hoehe,r,w);

  if (textureTop!= null) textureTop.bind(JoglPrimitives.gl);
  JoglPrimitives.gl.glPushMatrix();
 
  // The cap height is the difference of the first and last profile heights, which matches the
  // mantle top when hoehe[0] is 0.
  JoglPrimitives.gl.glTranslatef(0.0f,hoehe[hoehe.length-1]-hoehe[0],0.0f);
  ellipse(r[hoehe.length-1],w);
  JoglPrimitives.gl.glRotatef(180.0f, 1.0f,0.0f,0.0f);
  JoglPrimitives.gl.glTranslatef(0.0f,hoehe[hoehe.length-1]-hoehe[0],0.0f);

  if (textureBottom!= null) textureBottom.bind(JoglPrimitives.gl);
  ellipseMinus(r[0],w);

  JoglPrimitives.gl.glPopMatrix();
  
 }







    // Zylinder
    public static void column(float[] hoehe, float[][] radius, float winkel) {
        // Mantle from rings of per-angle radii: row h has radius[h][i] at angle i*2*pi/anzahl plus
        // winkel; rows with fewer samples cut anzahl down to the shortest row, and fewer than two
        // rows or samples draw nothing.
        int stufen = hoehe.length;
        if(stufen < 2) return;
        if(radius.length < stufen) return;
        int anzahl = radius[0].length;
        for(int i = 1; i < stufen; i++) {
            anzahl = Math.min(anzahl, radius[i].length);
        }
        if(anzahl < 2) return;
        // Angle step in radians: anzahl=4 gives a quarter turn per sample.
        float fak = 2 * ((float)Math.PI / anzahl);
        float maxhoehe = hoehe[stufen - 1];
        float w = (float)Math.toRadians(winkel);
        gl.glBegin(GL.GL_TRIANGLES);
        for(int i = 0; i < anzahl; i++) {
            for(int h = 1; h < stufen; h++) {
                float x0 = radius[h - 1][i] * cos(i * fak + w);
                // Index (i+1)%anzahl wraps to sample 0 on the last step, closing the seam.
                float x1 = radius[h - 1][(i + 1) % anzahl] * cos((i + 1) * fak + w);
                float x2 = radius[h][i] * cos(i * fak + w);
                float x3 = radius[h][(i + 1) % anzahl] * cos((i + 1) * fak + w);
                float z0 = radius[h - 1][i] * sin(i * fak + w);
                float z1 = radius[h - 1][(i + 1) % anzahl] * sin((i + 1) * fak + w);
                float z2 = radius[h][i] * sin(i * fak + w);
                float z3 = radius[h][(i + 1) % anzahl] * sin((i + 1) * fak + w);
                float y1 = hoehe[h - 1];
                float y2 = hoehe[h];
                // s falls from 1 at sample 0 to 0 at the seam: anzahl=4 and i=3 give 0.25 and 0; t
                // = 1 - height/last height.
                float texi1 = (anzahl - i) / (float)anzahl;
                float texi2 = (anzahl - i - 1) / (float)anzahl;
                float texh1 = 1 - hoehe[h - 1] / maxhoehe;
                float texh2 = 1 - hoehe[h] / maxhoehe;
                // Both triangles of a cell share one flat normal from bottom i, top i and top i+1.
                zeichneNormal(x0, y1, z0, x2, y2, z2, x3, y2, z3);
                gl.glTexCoord2f(texi1, texh1);
                gl.glVertex3f(x0, y1, z0);
                gl.glTexCoord2f(texi1, texh2);
                gl.glVertex3f(x2, y2, z2);
                gl.glTexCoord2f(texi2, texh2);
                gl.glVertex3f(x3, y2, z3);

                gl.glTexCoord2f(texi1, texh1);
                gl.glVertex3f(x0, y1, z0);
                gl.glTexCoord2f(texi2, texh2);
                gl.glVertex3f(x3, y2, z3);
                gl.glTexCoord2f(texi2, texh1);
                gl.glVertex3f(x1, y1, z1);
            }
        }
        gl.glEnd();
    }

    public static void columnNew(float[] hoehe, float[][] radius, float winkel) {
        // Same cells as column, but the angle loop is outside and each angular column carries its
        // top points down as the bottom of the next row, with one GL batch per column.
        int stufen = hoehe.length;
        if(stufen < 2) return;
        if(radius.length < stufen) return;
        int anzahl = radius[0].length;
        for(int i = 1; i < stufen; i++) {
            anzahl = Math.min(anzahl, radius[i].length);
        }
        if(anzahl < 2) return;
        float fak = 2 * ((float)Math.PI / anzahl);
        float maxhoehe = hoehe[stufen - 1];
        float w = (float)Math.toRadians(winkel);
        for(int i = 0; i < anzahl; i++) {
            float x0 = radius[0][i] * cos(i * fak + w);
            float x1 = radius[0][(i + 1) % anzahl] * cos((i + 1) * fak + w);
            float z0 = radius[0][i] * sin(i * fak + w);
            float z1 = radius[0][(i + 1) % anzahl] * sin((i + 1) * fak + w);
            float y0 = hoehe[0];
            gl.glBegin(GL.GL_TRIANGLES);
            for(int h = 1; h < stufen; h++) {
                float x2 = radius[h][i] * cos(i * fak + w);
                float x3 = radius[h][(i + 1) % anzahl] * cos((i + 1) * fak + w);
                float z2 = radius[h][i] * sin(i * fak + w);
                float z3 = radius[h][(i + 1) % anzahl] * sin((i + 1) * fak + w);
                float y1 = hoehe[h];
                float texi1 = (anzahl - i) / (float)anzahl;
                float texi2 = (anzahl - i - 1) / (float)anzahl;
                float texh1 = 1 - hoehe[h - 1] / maxhoehe;
                float texh2 = 1 - hoehe[h] / maxhoehe;
                zeichneNormal(x0, y0, z0, x2, y1, z2, x3, y1, z3);
                gl.glTexCoord2f(texi1, texh1);
                gl.glVertex3f(x0, y0, z0);
                gl.glTexCoord2f(texi1, texh2);
                gl.glVertex3f(x2, y1, z2);
                gl.glTexCoord2f(texi2, texh2);
                gl.glVertex3f(x3, y1, z3);

                gl.glTexCoord2f(texi1, texh1);
                gl.glVertex3f(x0, y0, z0);
                gl.glTexCoord2f(texi2, texh2);
                gl.glVertex3f(x3, y1, z3);
                gl.glTexCoord2f(texi2, texh1);
                gl.glVertex3f(x1, y0, z1);

                // The top edge of this cell becomes the bottom edge of the next cell up.
                x0 = x2;
                x1 = x3;
                z0 = z2;
                z1 = z3;
                y0 = y1;
            }
            gl.glEnd();
        }
    }

    public static void Saeule(float[] hoehe, float[][] radius, float w0, float px, float sx, float py,
                              float sy) {
        // One triangle strip over all rows, with per-angle radii taken from radius and texture
        // placed by px, sx, py and sy.
        int stufen = hoehe.length;
        if(stufen < 2) return;
        if(radius.length < stufen) return;
        int anzahl = radius[0].length;
        for(int i = 1; i < stufen; i++) {
            anzahl = Math.min(anzahl, radius[i].length);
        }
        if(anzahl < 2) return;
        // A negative step runs the samples clockwise.
        float fak = -2 * ((float)Math.PI / anzahl);
        float maxhoehe = hoehe[stufen - 1];
        float w = (float)Math.toRadians(w0);
        gl.glBegin(GL.GL_TRIANGLE_STRIP);
        for(int h = 1; h < stufen; h++) {
            // j runs to anzahl while i wraps to 0, so the seam point repeats with s=1 instead of
            // 0.
            for(int j = 0; j <= anzahl; j++) {
                int i = j % anzahl;
                float x0 = cos((i - 1) * fak + w);
                float y0 = sin((i - 1) * fak + w);
                float x1 = cos(i * fak + w);
                float y1 = sin(i * fak + w);
                float x2 = cos((i + 1) * fak + w);
                float y2 = sin((i + 1) * fak + w);
                float xtex1 = j / (float)anzahl;
                gl.glNormal3f(cos(i * fak + w), 0, sin(i * fak + w));
                // In the last row the upper vertex gets a downward normal, and in the first row
                // the lower vertex gets an upward one; all others get a horizontal radial normal.
                if(h == stufen - 1) gl.glNormal3f(0, -1, 0);
                gl.glTexCoord2f(px + sx * xtex1, py + sy * (1 - hoehe[h] / maxhoehe));
                gl.glVertex3f(radius[h][i] * x1, hoehe[h], radius[h][i] * y1);
                gl.glNormal3f(cos(i * fak + w), 0, sin(i * fak + w));
                if(h == 1) gl.glNormal3f(0, 1, 0);
                gl.glTexCoord2f(px + sx * xtex1, py + sy * (1 - hoehe[h - 1] / maxhoehe));
                gl.glVertex3f(radius[h - 1][i] * x1, hoehe[h - 1], radius[h - 1][i] * y1);

             }
        }
        gl.glEnd();
    }

    static float[][] makeRandomHeights(long randInit, int sizeX, int sizeZ, float diffX,
                                       float diffZ, float minHeight,
                                       float maxHeight, float normalHeight, float borderHeight) {
        // Grid of (sizeZ+4) rows by (sizeX+4) columns: row 0 holds x coordinates, column 0 holds z
        // coordinates, the next two rings hold normalHeight and borderHeight, and the rest holds
        // random heights.
        float[][] hhs = new float[sizeZ + 4][sizeX + 4];
        for(int i = 0; i < hhs[0].length; i++) {
            // Column i gets x = diffX*(i-2), so column 2 sits at x=0; sizeX=3 gives 7 columns at
            // -2, -1, 0, 1, 2, 3, 4 times diffX.
            hhs[0][i] = diffX * i - 2 * diffX;
            hhs[1][i] = normalHeight;
            hhs[2][i] = borderHeight;
            hhs[hhs.length - 2][i] = borderHeight;
            hhs[hhs.length - 1][i] = normalHeight;
        }
        // This pass runs second, so where a border row meets an outer column, the column's value
        // wins.
        for(int i = 2; i < hhs.length; i++) {
            hhs[i][0] = i * diffZ - 2 * diffZ;
            hhs[i][1] = normalHeight;
            hhs[i][2] = borderHeight;
            hhs[i][hhs[0].length - 1] = normalHeight;
            hhs[i][hhs[0].length - 2] = borderHeight;
        }
        // Gives row 1 its z coordinate, -diffZ, which the column pass starting at row 2 does not
        // set.
        hhs[1][0] = diffZ - 2 * diffZ;
        // A fixed seed gives the same terrain on every run; heights fill columns and rows from 3
        // up to the third from last, in [minHeight, maxHeight).
        Random rands = new Random(randInit);
        for(int x = 3; x < hhs[0].length - 2; x++) {
            for(int y = 3; y < hhs.length - 2; y++) {
                hhs[y][x] = minHeight + rands.nextFloat() * (maxHeight - minHeight);
            }
        }
        return hhs;
    }

    static int makeHeightMap(GL gl, float[][] heights, String textu, float[] color,
                             float px, float sx, float py, float sy) {
        // Opens a textured block with JoglWrapper.starterTexture and returns the int it gives once
        // the block is closed.
        int heightMap = JoglWrapper.starterTexture(textu);
        JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, color);
        int lenx = heights[0].length;
        int leny = heights.length;
        // x span from column 2 to the second to last column; with 7 columns and diffX=10 it is 30.
        float diffx = heights[0][lenx - 2] - heights[0][2];
        float diffy = heights[leny - 2][0] - heights[2][0];
        // Texture step per cell: a span of 30, sx=10 and 7-4=3 cells give 1 texture unit per cell.
        float ppx = px, ssx = (diffx / sx) / (lenx - 4),
                ppy = py, ssy = (diffy / sy) / (leny - 4);
        gl.glBegin(GL.GL_TRIANGLES);
        int bisX = (heights[0].length) / 2;
        int bisZ = (heights.length) / 2;

        // Cells run from index 2 to the third from last in each direction; the diagonal of each
        // cell alternates by quadrant, A in the lower-left and upper-right quadrants and B in the
        // other two.
        for(int x = 2; x < bisX; x++) {
            for(int z = 2; z < bisZ; z++)
                draw3NormalVertexA(gl, x, z, heights, ppx, ssx, ppy, ssy);
            for(int z = bisZ; z < heights.length - 2; z++)
                draw3NormalVertexB(gl, x, z, heights, ppx, ssx, ppy, ssy);
        }
        for(int x = bisX; x < heights[0].length - 2; x++) {
            for(int z = 2; z < bisZ; z++)
                draw3NormalVertexB(gl, x, z, heights, ppx, ssx, ppy, ssy);
            for(int z = bisZ; z < heights.length - 2; z++)
                draw3NormalVertexA(gl, x, z, heights, ppx, ssx, ppy, ssy);
        }
        gl.glEnd();
        JoglWrapper.finisherTexture();
        return heightMap;
    }

    /**
     * Two triangles split along the diagonal from (x,z) to (x+1,z+1), each vertex with its
     * averaged normal.
     */
    static void draw3NormalVertexA(GL gl, int x, int z, float[][] heights,
                                   float ppx, float ssx, float ppy, float ssy) {
        gl.glTexCoord2f(ppx + (x - 2) * ssx, ppy + (z - 2) * ssy);
        drawNormalVertex(gl, x, z, heights);
        gl.glTexCoord2f(ppx + (x - 2) * ssx, ppy + (z - 1) * ssy);
        drawNormalVertex(gl, x, z + 1, heights);
        gl.glTexCoord2f(ppx + (x - 1) * ssx, ppy + (z - 1) * ssy);
        drawNormalVertex(gl, x + 1, z + 1, heights);
        gl.glTexCoord2f(ppx + (x - 2) * ssx, ppy + (z - 2) * ssy);
        drawNormalVertex(gl, x, z, heights);
        gl.glTexCoord2f(ppx + (x - 1) * ssx, ppy + (z - 1) * ssy);
        drawNormalVertex(gl, x + 1, z + 1, heights);
        gl.glTexCoord2f(ppx + (x - 1) * ssx, ppy + (z - 2) * ssy);
        drawNormalVertex(gl, x + 1, z, heights);
    }

    /**
     * Two triangles split along the other diagonal, from (x+1,z) to (x,z+1).
     */
    static void draw3NormalVertexB(GL gl, int x, int z, float[][] heights,
                                   float ppx, float ssx, float ppy, float ssy) {
        gl.glTexCoord2f(ppx + (x - 2) * ssx, ppy + (z - 2) * ssy);
        drawNormalVertex(gl, x, z, heights);
        gl.glTexCoord2f(ppx + (x - 2) * ssx, ppy + (z - 1) * ssy);
        drawNormalVertex(gl, x, z + 1, heights);
        gl.glTexCoord2f(ppx + (x - 1) * ssx, ppy + (z - 2) * ssy);
        drawNormalVertex(gl, x + 1, z, heights);
        gl.glTexCoord2f(ppx + (x - 1) * ssx, ppy + (z - 2) * ssy);
        drawNormalVertex(gl, x + 1, z, heights);
        gl.glTexCoord2f(ppx + (x - 2) * ssx, ppy + (z - 1) * ssy);
        drawNormalVertex(gl, x, z + 1, heights);
        gl.glTexCoord2f(ppx + (x - 1) * ssx, ppy + (z - 1) * ssy);
        drawNormalVertex(gl, x + 1, z + 1, heights);
    }

    static void drawNormalVertex(GL gl, int x, int z, float[][] heights) {
        // Reads the coordinates from row 0 and column 0 and the heights of the four neighbours; x
        // and z must lie between 1 and the second to last index.
        float x0 = heights[0][x - 1];
        float x1 = heights[0][x];
        float x2 = heights[0][x + 1];
        float z0 = heights[z - 1][0];
        float z1 = heights[z][0];
        float z2 = heights[z + 1][0];
        float y01 = heights[z - 1][x];
        float y10 = heights[z][x - 1];
        float y11 = heights[z][x];
        float y12 = heights[z][x + 1];
        float y21 = heights[z + 1][x];
        // Neighbours are passed in the order up (z-1), right (x+1), down (z+1), left (x-1), which
        // gives an upward normal on flat ground.
        zeichneNormal(x1, y11, z1, x1, y01, z0, x2, y12, z1, x1, y21, z2, x0, y10, z1);
        gl.glVertex3f(x1, y11, z1);
    }

    static void ladder(GL gl, JoglNodeContainer nodes, Player player,
                       float width, float height, float height2, float depthClimbingObject,
                       float depthCollisionArea,
                       float x, float y, float y2,
                       float z, float w, float angleWidth, int steps,
                       int texture, int ambiente, float[] color) {
        // Uses the same texture, material parameter and colour for the rungs and the rails.
        ladder(gl, nodes, player, width, height, height2, depthClimbingObject,
                depthCollisionArea, x, y, y2, z, w, angleWidth, steps, texture, ambiente, color,
                texture, ambiente, color);
    }

    static void ladder(GL gl, JoglNodeContainer nodes, Player player,
                       float width, float height, float height2, float depthClimbingObject,
                       float depthCollisionArea,
                       float x, float y, float y2,
                       float z, float w, float angleWidth, int steps,
                       int texture, int ambiente, float[] color, int texture2, int ambiente2, float[] color2) {

        // Opens a textured block for the ladder; the rungs and rails below are drawn into it.
        int leiter = JoglWrapper.starterTexture(texture);

        JoglWrapper.material(GL.GL_FRONT, ambiente, color);
        // Rung spacing: height 100 and 5 steps give rungs at -2 plus 20, 40, 60, 80 and 100, that
        // is 18 up to 98.
        float diff = height / steps;
        JoglWrapper.translate(0, -2, 0);
        for(int i = 0; i < steps; i++) {
            JoglWrapper.translate(0, diff, 0);
            cube(width, 2, depthClimbingObject / 2, 2, 10);
        }

        JoglWrapper.texture(texture2);
        JoglWrapper.material(GL.GL_FRONT, ambiente2, color2);
        // The translate arguments add up so that the rails sit at x = plus and minus (width-10)/2
        // and y = height/2; width 50 puts them at 20 and -20, and the last step leaves the offset
        // at (0, height/2, 0).
        JoglWrapper.translate(-(width - 10) / 2, 2 - height / 2, 0);
        cube(3, height, depthClimbingObject, 10, 10);
        JoglWrapper.translate(width - 10, 0, 0);
        cube(3, height, depthClimbingObject, 10, 10);
        JoglWrapper.translate(-(width - 10) / 2, 0, 0);

        JoglWrapper.finisherTexture();
        // The node is placed at (x,y,z) with angle w and the axis (0,1,0); its collision box, top
        // height y+height and bottom y follow.
        nodes.addNode(gl, leiter, x, y, z, w, 0, 1, 0);
        nodes.setCollision(width, depthClimbingObject, w);
        nodes.setHeight(y + height);
        nodes.setDepth(y);
        setClimbing(nodes, player, width, height, depthClimbingObject,
                depthCollisionArea, x, y, z, w, angleWidth);
        // A second climbing zone on the opposite side: (w + 36180) % 360 equals (w+180) mod 360
        // and stays non-negative for w down to -36180, so w=-90 gives 90.
        if(y2 < height2)
            setClimbing(nodes, player, width, height2, depthClimbingObject,
                    depthCollisionArea, x, y2, z, (w + 36180) % 360, angleWidth);

    }

    public static void setClimbing(JoglNodeContainer nodes, Player player,
                                   float width, float height, float depthClimbingObject,
                                   float depthCollisionArea,
                                   float x, float y, float z, float w, float angleWidth) {
        // The zone centre lies half the object depth plus half the zone depth away from (x,z)
        // along angle w: depths 10 and 30 give 20, and w=0 puts it at (x, z+20) with the width
        // direction (width, 0).
        float distanceCenter = depthClimbingObject / 2 + depthCollisionArea / 2;
        float p0X = x + distanceCenter * SIN(w);
        float p0Z = z + distanceCenter * COS(w);
        float pX = width * COS(w);
        float pZ = width * SIN(w);
        // A fresh node is added first and the collision event is set right after, carrying a
        // StartClimbing built from the player, the height range and the zone geometry.
        nodes.addNode();
        StartClimbing sc = new StartClimbing(player, y, height, p0X, p0Z, pX, pZ);
        nodes.setCollisionEvent(p0X, p0Z, width - 10, depthCollisionArea, y, height, w, angleWidth, sc);
    }

    public static void setHanging(JoglNodeContainer nodes, Player player,
                                  float width, float height, float depthClimbingObject,
                                  float depthCollisionArea,
                                  float x, float y, float z, float w, float angleWidth) {
    }

    public static int makePlank(float width, float height, float depth, float depthPlank, int planks,
                                float strutwidth, float strutHeight, float strutDepth, float strutStart,
                                int struts) {
        // Planks go into a textured block opened with texture number 1; the int returned at the
        // end is what starterTexture gave.
        int brett = JoglWrapper.starterTexture(1);
        JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, brown);
        // Planks are spread so the outer plank edges meet the full depth: depth 100, plank depth
        // 20 and 5 planks give centres at -40, -20, 0, 20 and 40; planks must be at least 2 or the
        // spacing divides by zero.
        float diff = (depth - depthPlank) / (planks - 1);
        Start.gl.glPushMatrix();
        JoglWrapper.translate(0, 0, -(depth - depthPlank) / 2);
        for(int i = 0; i < planks; i++) {
            cube(width, height, depthPlank, 10, 10);
            JoglWrapper.translate(0, 0, diff);
        }
        Start.gl.glPopMatrix();
        Start.gl.glPushMatrix();
        // Struts are spread from -(width/2 - strutStart) to +(width/2 - strutStart) and lowered by
        // (height+strutHeight)/2 so their tops touch the planks' underside; struts must be at
        // least 2 for the spacing.
        diff = (width - 2 * strutStart) / (struts - 1);
        JoglWrapper.translate(-(width / 2 - strutStart), -(height + strutHeight) / 2, 0);
        for(int i = 0; i < struts; i++) {
            cube(strutwidth, strutHeight, strutDepth, 10, 10);
            JoglWrapper.translate(diff, 0, 0);
        }
        Start.gl.glPopMatrix();
        JoglWrapper.finisherTexture();
        return brett;
    }

    public static int makePlank(float width, float height, float depth, float angle, float depthPlank, int planks,
                                float strutwidth, float strutHeight, float strutDepth, float strutStart,
                                int struts) {
        int brett = JoglWrapper.starterTexture(1);
        // The tilt about z comes before the first push, so it stays in effect for everything drawn
        // until the block is closed.
        JoglWrapper.rotate(angle, 0, 0, 1);
        // Lengthens the planks so their horizontal extent stays at the given width: an angle of 60
        // degrees doubles it, and 90 degrees divides by a cosine near zero.
        width /= COS(angle);
        JoglWrapper.material(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, brown);
        float diff = (depth - depthPlank) / (planks - 1);
        Start.gl.glPushMatrix();
        JoglWrapper.translate(0, 0, -(depth - depthPlank) / 2);
        for(int i = 0; i < planks; i++) {
            cube(width, height, depthPlank, 10, 10);
            JoglWrapper.translate(0, 0, diff);
        }
        Start.gl.glPopMatrix();
        Start.gl.glPushMatrix();
        diff = (width - 2 * strutStart) / (struts - 1);
        JoglWrapper.translate(-(width / 2 - strutStart), -(height + strutHeight) / 2, 0);
        for(int i = 0; i < struts; i++) {
            cube(strutwidth, strutHeight, strutDepth, 10, 10);
            JoglWrapper.translate(diff, 0, 0);
        }
        Start.gl.glPopMatrix();
        JoglWrapper.finisherTexture();
        return brett;
    }

    /**
     * The lowercase helpers take radians and return float; the uppercase ones below take or return
     * degrees.
     */
    static float cos(double x) {
        return (float)Math.cos(x);
    }

    static float sin(double x) {
        return (float)Math.sin(x);
    }

    static float abs(double x) {
        return (float)Math.abs(x);
    }

    static float sqrt(double x) {
        return (float)Math.sqrt(x);
    }

    static float quadrat(double x) {
        return (float)(x * x);
    }

    static float max(double x, double y) {
        return (float)Math.max(x, y);
    }

    static float min(double x, double y) {
        return (float)Math.min(x, y);
    }

    /**
     * COS(60) is 0.5, while cos(60) treats 60 as radians.
     */
    static float COS(double x) {
        return (float)Math.cos(Math.toRadians(x));
    }

    /**
     * Inverse helpers return degrees, for example ACOS(0.5) gives 60.
     */
    static float ACOS(double x) {
        return (float)Math.toDegrees(Math.acos(x));
    }

    static float SIN(double x) {
        return (float)Math.sin(Math.toRadians(x));
    }

    static float ASIN(double x) {
        return (float)Math.toDegrees(Math.asin(x));
    }

    static float TAN(double x) {
        return (float)Math.tan(Math.toRadians(x));
    }

    static float ATAN(double x) {
        return (float)Math.toDegrees(Math.atan(x));
    }

    /**
     * ATAN2(1, 1) is 45 and ATAN2(1, -1) is 135, since atan2 uses the signs of both arguments to
     * pick the quadrant.
     */
    static float ATAN2(double y, double x) {
        return (float)Math.toDegrees(Math.atan2(y, x));
    }
}
