package seldeZa;

import net.java.games.jogl.GL;

class JoglPrimitives {

    /**
     * This must be set before any method here runs; every primitive draws through this one
     * context.
     */
    public static GL gl; // global -> zugriff von allen klassen die diese klasse besitzen

    /** Schräge (Keil) aus bis zu 6 Flächen, n wählt die Flächen per Bitmaske
     * px,py: Textur-Position (Anfang) */
    static void slope(
            float breite,
            float hoeheVorn,float hoeheHinten,    float hoeheVorn2,float hoeheHinten2,
            float tiefe,
            float px, float sx, float py, float sy, int n)
    {
        // The box is centred on x and z and rests on absolute heights. hoeheVorn and hoeheHinten
        // are the top edges at front (+z) and back (-z); hoeheVorn2 and hoeheHinten2 are the
        // bottom edges. Bits of n: 1 front, 2 left, 4 top, 8 right, 0x10 bottom, 0x20 back. sx and
        // sy are the texture size in world units, so breite 4 with sx 2 repeats the texture twice
        // across.
        float links=-breite/2;
        float rechts=breite/2;
        float hinten=-tiefe/2;
        float vorn=tiefe/2;

        // All selected faces share one GL_QUADS block, so each face must emit exactly four
        // vertices and only calls allowed between glBegin and glEnd.
        JoglPrimitives.gl.glBegin(GL.GL_QUADS);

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
            JoglPrimitives.gl.glNormal3f(-1, 0, 0);
            // Side faces use the absolute height over sy for v, so texture rows stay level with y
            // whatever the slope.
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
            // The top normal comes from three of its corners because the face tilts when hoeheVorn
            // and hoeheHinten differ.
            zeichneNormalNormal(links, hoeheVorn, vorn, links, hoeheHinten, hinten, rechts, hoeheHinten, hinten);

            // On top and bottom, u runs along the depth over sx and v along the width over sy.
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
        // The wall is drawn with the texture bound on entry; bottom is bound only after it.
        JoglPrimitives.gl.glPushMatrix();

        coneOutside(hoehe, radius, corners, 0, 0,1,0,1);

        // Turning 180° about x flips the cap to face -y while keeping it at y=0, so it closes the
        // cone from below.
        JoglPrimitives.gl.glRotatef(180, 1, 0, 0);
        if (bottom != null) {
            bottom.bind(JoglPrimitives.gl);
        }
        circle(radius, corners, 0f);

        // This restores the matrix, but the bottom texture stays bound for later drawing.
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
        // Bits of n match slope's bottom bit: 0x40 wall, 0x10 bottom. Nothing is bound here, so
        // both parts use the current texture.
        JoglPrimitives.gl.glPushMatrix();

        if ((n & 0x40) != 0) {
            coneOutside(hoehe, radius, corners, w, px, sx, py, sy);
        }

        // The turn is applied even when the bottom bit is clear; the push and pop keep it local.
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
        float wRad=(float) Math.toRadians(w);

        // A flat cone becomes a disc, which also avoids dividing by zero in the normal below.
        if (hoehe==0) {
            circle(radius, corners, w);
            return;
        }

        JoglPrimitives.gl.glBegin(GL.GL_QUAD_STRIP);

        // corners must be at least 1, and 3 for a solid. With 0 the float division gives NaN
        // vertices, not an exception.
        float fak = (float)Math.PI*2/corners;

        // The loop runs corners+1 times, so the last pair repeats the first position, closes the
        // seam and lets u reach px+sx.
        for (int i1=0; i1<=corners; i1++)
        {
            // Angle 0 starts at -z, and w in degrees turns the start point.
            float x = -sin((float)i1*fak + wRad);
            float z = -cos((float)i1*fak + wRad);
            JoglPrimitives.gl.glTexCoord2f(px + sx*(float)i1/(float)corners, py);
            // The normal (x, radius/hoehe, z) is perpendicular to the slanted wall but not unit
            // length; radius 1 and hoehe 2 give (x, 0.5, z). It is set once per pair, so apex and
            // base vertex share it.
            JoglPrimitives.gl.glNormal3f(x, radius/hoehe, z);
            // The apex is repeated in every pair, so the top edge of the strip collapses to a
            // point. v is py at the apex and py+sy at the base.
            JoglPrimitives.gl.glVertex3f(0,hoehe,0);
            JoglPrimitives.gl.glTexCoord2f(px + sx*(float)i1/(float)corners, py+sy);
            JoglPrimitives.gl.glVertex3f(radius*x,0,radius*z);
        }
        JoglPrimitives.gl.glEnd();
    }

    /**
     * Two fans share the ring of radius breite at height unten. The first rises to the tip at
     * oben; the second runs in reverse order to the point at stamm, so its winding is opposite.
     */
    static void tannenbaum(float oben,float unten,
                           float stamm, float breite, int corners)
    {
        JoglPrimitives.gl.glTranslatef(0,0,0);
        JoglPrimitives.gl.glBegin(GL.GL_TRIANGLE_FAN);
        JoglPrimitives.gl.glNormal3f(0,1,0);
        JoglPrimitives.gl.glTexCoord2f(0,0);
        JoglPrimitives.gl.glVertex3f(0,oben,0);  // Punkt für den Fächer
        for (int i1=0; i1<=corners; i1++)
        {
            // i1*1 is an int but it is divided by a float, so the fraction is not truncated. u and
            // v run in opposite directions, from (1,0) to (0,1).
            JoglPrimitives.gl.glTexCoord2f(1 - (float)(i1*1/(float)corners), (float)(i1*1/(float)corners));
            JoglPrimitives.gl.glNormal3f((float) sin(i1 * (float) Math.PI * 2.0 / corners), 0, (float) cos(i1 * (float) Math.PI * 2.0 / corners));
            JoglPrimitives.gl.glVertex3f((float)(breite * sin(i1 * (float) Math.PI * 2.0 / corners)),unten,(float)(breite * cos(i1 * (float) Math.PI * 2.0 / corners)));
        }
        JoglPrimitives.gl.glEnd();

        JoglPrimitives.gl.glBegin(GL.GL_TRIANGLE_FAN);
        // No normal is set for this centre vertex, so it keeps the last one from the first fan,
        // about (0,0,1) at i1 = corners.
        JoglPrimitives.gl.glTexCoord2f(1,1);
        JoglPrimitives.gl.glVertex3f(0,stamm,0);  // Punkt für den Fächer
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
        // This disc lies in the y=0 plane facing +y and is wound counterclockwise seen from above.
        // It starts at +z, turns by w degrees and closes with a copy of the first vertex. The
        // texture maps the disc into the unit square around (0.5, 0.5).
        float wRad=(float) Math.toRadians(w);
        JoglPrimitives.gl.glTranslatef(0,0,0);
        JoglPrimitives.gl.glBegin(GL.GL_POLYGON);
        for (int i1=0; i1<=corners; i1++)
        {
            JoglPrimitives.gl.glTexCoord2f(0.5f + (float) sin(i1 * (float) Math.PI * 2.0 / corners + wRad) / 2.0f, 0.5f + (float) cos(i1 * (float) Math.PI * 2.0 / corners + wRad) / 2.0f);
            JoglPrimitives.gl.glNormal3f(0,1,0);
            JoglPrimitives.gl.glVertex3f((float)(radius * sin(i1 * (float) Math.PI * 2.0 / corners + wRad)),0,(float)(radius * cos(i1 * (float) Math.PI * 2.0 / corners + wRad)));
        }
        JoglPrimitives.gl.glEnd();
    }

    /* sx,sy gibt an wie groß die textur ist bzw skalierung*/
    static void circle(float radius, int corners, float w, float px, float sx, float py, float sy) {
        float wRad = (float) Math.toRadians(w);
        JoglPrimitives.gl.glTranslatef(0, 0, 0);
        JoglPrimitives.gl.glBegin(GL.GL_POLYGON);
        float fak = (float) Math.PI * 2 / corners;
        for (int i1 = 0; i1 <= corners; i1++) {
            // Texture coordinates run linearly with the vertex index, from (px,py) to
            // (px+sx,py+sy).
            JoglPrimitives.gl.glTexCoord2f(px + sx * (float) i1 / (float) corners, py + sy * (float) i1 / (float) corners);
            JoglPrimitives.gl.glNormal3f(0, 1, 0);
            JoglPrimitives.gl.glVertex3f(radius * sin(i1 * fak + wRad), 0, radius * cos(i1 * fak + wRad));
        }
        JoglPrimitives.gl.glEnd();
    }
    /* Ring zwischen radiusInnen und radius */
    static void circle(float radius, float radiusInnen, int corners)
    {
        // The ring alternates inner and outer vertices in the y=0 plane. Both take the outer
        // disc's texture coordinate for their angle, and no start angle is applied.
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
        float wRad=(float) Math.toRadians(w);
        // The outline starts at +x, unlike circle, and runs counterclockwise seen from above. The
        // one normal set before the loop covers every vertex.
        JoglPrimitives.gl.glBegin(GL.GL_POLYGON);
        JoglPrimitives.gl.glNormal3f(0,1,0);
        for (int i1=0; i1<=corners; i1++)
        {
            JoglPrimitives.gl.glTexCoord2f(0.5f + (float) cos(i1 * (float) Math.PI * 2.0 / corners + wRad) / 2.0f,0.5f - (float) sin(i1 * (float) Math.PI * 2.0 / corners + wRad) / 2.0f);
            JoglPrimitives.gl.glVertex3f((float)(radiusx * cos(i1 * (float) Math.PI * 2.0 / corners + wRad)), 0, (float)(-radiusz * sin(i1 * (float) Math.PI * 2.0 / corners + wRad)));
        }
        JoglPrimitives.gl.glEnd();
    }
    // elliptischer Ring zwischen innen- und außenradius
    static void ellipse(
            float radiusx,float radiusz,
            float radiusInnenx,float radiusInnenz, int corners, float w)
    {
        float wRad=(float) Math.toRadians(w);
        // The vertex layout matches the circular ring, starting at +z, but w is applied and x and
        // z scale separately.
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
        // The outer wall above used the texture bound on entry, with radiusDown at y=0 and
        // radiusUp at y=hoehe.
        if (oben != null) {
            oben.bind(gl);
        }
        // Top cap is drawn at y=hoehe. After the 180° turn about x, the second translate by hoehe
        // moves along world -y, which brings the bottom cap back to y=0 facing down. For example,
        // with hoehe 3 the top is at 3 and the bottom at 3-3 = 0.
        JoglPrimitives.gl.glPushMatrix();
        JoglPrimitives.gl.glTranslatef(0,hoehe,0);
        circle(radiusUp, corners, w);
        JoglPrimitives.gl.glRotatef(180, 1, 0, 0);
        JoglPrimitives.gl.glTranslatef(0,hoehe,0);

        if (unten != null) {
            unten.bind(gl);
        }
        circle(radiusDown, corners, w);

        // This restores the matrix; the last bound texture stays bound.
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
        // The outer wall keeps the entry texture, the inner wall gets inside, and both rings get
        // insideUpDown.
        truncatedConeOutside(hoehe, radiusDown, radiusUp, corners, w);
        if (inside != null) {
            inside.bind(gl);
        }

        truncatedConeInside(hoehe, radiusInsideDown, radiusInsideUp, corners, w);
        if (insideUpDown != null) {
            insideUpDown.bind(gl);
        }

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
        // innsideUpDown arrives as innenDown, so only the bottom ring gets it; the top ring keeps
        // outsideAndInside.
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
        // The outer wall uses the texture bound on entry. outsideAndInside covers the inner wall,
        // and also the top ring when innenUp is null.
        truncatedConeOutside(hoehe, radiusDown, radiusUp, corners, w, px, sx, py, sy);
        if (outsideAndInside != null) {
            outsideAndInside.bind(gl);
        }

        truncatedConeInside(hoehe, radiusInsideDown, radiusInsideUp, corners, w, px, sx, py, sy);
        if (innenUp != null) {
            innenUp.bind(gl);
        }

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
            oben.bind(gl);
        }

        // Caps are placed as in truncatedCone. Textures come in the order unten, oben, the reverse
        // of the overload taking oben, unten.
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
        // Bits of n: 0x40 outer wall, 0x80 inner wall, 0x4 top ring, 0x10 bottom ring. 4 and 0x10
        // mean top and bottom as in slope. Nothing is bound, so every part uses the current
        // texture.
        if ((n & 0x40) != 0) {
            truncatedConeOutside(hoehe, radiusDown, radiusUp, corners, w, px, sx, py, sy);
        }
        if ((n & 0x80) != 0) {
            truncatedConeInside(hoehe, radiusInsideDown, radiusInsideUp, corners, w, px, sx, py, sy);
        }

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
        // radius is the radius at y=0 and radiusOutside the one at y=hoehe; angle is in degrees.
        float angle2=(float) Math.toRadians(angle);

        // With no height the wall becomes a flat ring between the two radii, which also keeps
        // hoehe out of the divisor below.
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
        for (int i1=0; i1<=corners; i1++)
        {
            float x = -sin((float)i1*fak + angle2);
            float z = -cos((float)i1*fak + angle2);
            JoglPrimitives.gl.glTexCoord2f(px + sx*(float)i1/(float)corners, py);
            // The tilt (radius-radiusOutside)/hoehe is 0.5 for bottom radius 2, top radius 1 and
            // height 2, so the normal leans up as the wall narrows. It is zero for a cylinder and
            // not unit length.
            JoglPrimitives.gl.glNormal3f(x, (radius-radiusOutside)/hoehe, z);
            JoglPrimitives.gl.glVertex3f(radiusOutside*x,hoehe, radiusOutside*z);
            JoglPrimitives.gl.glTexCoord2f(px + sx*(float)i1/(float)corners, py+sy);
            JoglPrimitives.gl.glVertex3f(radius*x,0,radius*z);
        }
        JoglPrimitives.gl.glEnd();
    }

}
