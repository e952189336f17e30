package seldeZa;

import net.java.games.jogl.GL;

class JoglPrimitives {
    /**
     * Every method here draws through this field, so it must hold the current GL before any of
     * them is called.
     */
    public static GL gl;

    // quader_innendrin mit geschlossenen Ecken
    static void quaderInnenDome(float breite, float hoehe, float tiefe, String tex, float stauchungX, float stauchungY, int times) {
        // Draws a closed box seen from inside: four walls as quad strips of times segments each,
        // then the ceiling, then the floor. times must be at least 1; with 0 every n / (float)
        // times becomes 0/0, which is NaN.
        float oben, unten, links, rechts, hinten, vorn;
        oben = hoehe / 2;
        unten = -hoehe / 2;
        links = -breite / 2;
        rechts = breite / 2;
        hinten = tiefe / 2;
        vorn = -tiefe / 2;
        gl.glBegin(GL.GL_QUAD_STRIP);
        for (int n = 0; n <= times; n++) {
            // The angle runs across 90 for each wall, e.g. times=2 gives 45, 90, 135. Walls that
            // meet get the same angle at their shared edge (45 at links/vorn, 135 at rechts/vorn),
            // so the shading carries round the corners.
            gl.glNormal3f(COS(45 + n * 90 / (float) times), -0.0f, SIN(45 + n * 90 / (float) times));
            // Walls use the lower half of the texture (v 0 to 0.5). This wall spans u 0.01 to
            // 0.51.
            gl.glTexCoord2f(0.01f + n * 0.5f / (float) times, 0.0f);
            gl.glVertex3f(links + breite * n / (float) times, oben, vorn);
            gl.glNormal3f(COS(45 + n * 90 / (float) times), 0, SIN(45 + n * 90 / (float) times));
            gl.glTexCoord2f(0.01f + n * 0.5f / (float) times, 0.5f);
            gl.glVertex3f(links + breite * n / (float) times, unten, vorn);
        }
        gl.glEnd();

        gl.glBegin(GL.GL_QUAD_STRIP);
        // n counts down, so this strip starts at hinten and ends at vorn, while u falls from 0.50
        // to 0.01.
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
            // The back wall runs from rechts to links, with u falling from 0.99 to 0.50.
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

        // The ceiling takes the upper right quarter of the same texture (u and v 0.5 to 1). Its
        // normal points down into the box.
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

        // Only the floor gets tex. The change sits between glEnd and glBegin because state changes
        // such as texture binding are not accepted inside a begin/end pair. With tex null the
        // floor keeps whatever texture is current.
        if (tex != null)
            JoglWrapper.texture(tex);
        gl.glBegin(GL.GL_QUADS);
        gl.glNormal3f(0, 1, 0);
        // stauchungX/Y scale the floor coordinates, e.g. 4 and 2 spread the range 0..4 by 0..2
        // across the floor.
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
     * Same room with flat walls. The ceiling and the four walls go in one GL_QUADS batch, and the
     * floor goes in a second batch after the texture change.
     */
    static void quaderInnen(float breite, float hoehe, float tiefe, String tex, float stauchungX, float stauchungY) {
        float oben, unten, links, rechts, hinten, vorn;
        oben = hoehe / 2;
        unten = -hoehe / 2;
        links = -breite / 2;
        rechts = breite / 2;
        hinten = tiefe / 2;
        vorn = -tiefe / 2;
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
        gl.glNormal3f(0, 0, -1);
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
        gl.glNormal3f(0, 0, 1);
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
        // Draws only the faces whose bit is set in n, e.g. 0x21 draws top and bottom and 0x3F
        // draws all six. n=0 issues an empty begin/end pair. Every face maps 0..stauchungX by
        // 0..stauchungY, and no texture is set here.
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
            gl.glNormal3f(0, 1, 0);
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

    static int drawPolygon(float x1, float y1, float z1, float x2, float y2, float z2, float x3, float y3, float z3, float x4, float y4, float z4) {
        // starter() runs before the geometry and finisher() after glEnd. Its value is returned to
        // the caller.
        int name = JoglWrapper.starter();
        // As a strip the points form triangles (p1,p2,p3) and (p2,p3,p4), so the corner order
        // decides which area is covered.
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
     * The second parameter is the z offset and the third is the height y, as used in glVertex3f
     * below.
     */
    static void drawPolygon(float x, float z, float y, float[] width, float[] depth, float stauchungX, float stauchungY) {
        // Only the length of width is read, so depth must be at least as long. Empty arrays give
        // no vertices.
        int ll = width.length;
        gl.glBegin(GL.GL_TRIANGLE_STRIP);
        gl.glNormal3f(0, 1, 0);
        // Punkte abwechselnd vom Ende und vom Anfang der Arrays
        for (int i = 0; i < ll / 2; i++) {
            // Offsets are taken around the texture centre, e.g. width -1 with stauchungX 0.25
            // gives u 0.25.
            gl.glTexCoord2f(0.5f + width[(ll - i - 1)] * stauchungX, 0.5f + depth[(ll - i - 1)] * stauchungY);
            gl.glVertex3f(x + width[(ll - i - 1)], y, z + depth[(ll - i - 1)]);
            gl.glTexCoord2f(0.5f + width[i] * stauchungX, 0.5f + depth[i] * stauchungY);
            gl.glVertex3f(x + width[i], y, z + depth[i]);
        }
        if (ll % 2 != 0) // ungerade
        {
            gl.glTexCoord2f(0.5f + width[ll / 2] * stauchungX, 0.5f + depth[ll / 2] * stauchungY);
            gl.glVertex3f(x + width[ll / 2], y, z + depth[ll / 2]);
        }
        gl.glEnd();
    }
}
