package seldeZa;

import java.awt.Color;

import net.java.games.jogl.GL;

class JoglPrimitives {
   public static GL gl;

   /**
    * Dividing by 256 maps a full channel of 255 to about 0.996, not 1.0.
    */
   static final float green[] =
      { Color.green.getRed() / 256.0f,
         Color.green.getGreen() / 256.0f,
         Color.green.getBlue() / 256.0f,
         Color.green.getAlpha() / 256.0f };

   static final float blue[] =
      { Color.blue.getRed() / 256.0f,
         Color.blue.getGreen() / 256.0f,
         Color.blue.getBlue() / 256.0f,
         Color.blue.getAlpha() / 256.0f };

   static final float yellow[] =
      { Color.yellow.getRed() / 256.0f,
         Color.yellow.getGreen() / 256.0f,
         Color.yellow.getBlue() / 256.0f,
         Color.yellow.getAlpha() / 256.0f };

   // Zeichne Ellipsoid um Ursprung mit Halbachsen x, y, z
   // texture mapped
   static void sphere(float x, float y, float z, int stages, int corners) {
      float lasty1, lastx1, lastz1;
      // The angle step is negative and i runs to corners inclusive, so the last column repeats the
      // first at −360 with s = 1, closing the seam. Example: corners 4 gives 0, −90, −180, −270,
      // −360 and s = 0, 0.25, 0.5, 0.75, 1.
      float deltaphi = -360f / corners;
      float ntheta = 0;
      float sqSumR, sumR;
      float deltah;
      // Float division, so stages or corners of 0 yields infinity rather than an exception.
      float dTy = 1.0f / stages;
      float dTx = 1.0f / corners;

      // The first strip starts at the pole y = −y with radius 0.
      lasty1 = -y;
      float yh;
      lastx1 = 0;
      lastz1 = 0;
      deltah = 2 * y / stages;
      // Normals are raw surface positions, not unit vectors, so GL_NORMALIZE is needed. It is left
      // enabled on return.
      gl.glEnable(GL.GL_NORMALIZE);
      for (int j = 1; j <= stages; j++) {
         yh = -y * COS(j * dTy * 180);
         sqSumR = y * y - yh * yh;
         // Rounding near the poles can make sqSumR slightly negative. Clamping keeps Math.sqrt
         // from returning NaN.
         if (sqSumR > 0)
            sumR = (float) Math.sqrt(sqSumR);
         else
            sumR = 0;
         // Scales the ring radius, measured in y units, to the x and z half-axes. A y of 0 divides
         // by zero.
         float lx1 = sumR * x / y;
         float lz1 = sumR * z / y;
         gl.glBegin(GL.GL_TRIANGLE_STRIP);

         for (int i = 0; i <= corners; i++) {
            ntheta = i * deltaphi;
            float x1 = lx1 * COS(ntheta);
            float z1 = lz1 * SIN(ntheta);
            float x2 = lastx1 * COS(ntheta);
            float z2 = lastz1 * SIN(ntheta);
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
      float lasty1, lastx1, lastz1;
      float deltaphi = -360f / corners;
      float ntheta = 0;
      float sumR;
      float deltah;
      float dTy = 1.0f / stages;
      float dTx = 1.0f / corners;

      // The dome starts at the equator ring (height 0, full half-axes).
      lasty1 = 0;
      float yh;
      lastx1 = x;
      lastz1 = z;
      deltah = 2 * y / stages;
      gl.glEnable(GL.GL_NORMALIZE);
      // Stops before the last stage; the apex ring is drawn as quads below.
      for (int j = 1; j < stages; j++) {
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
            ntheta = i * deltaphi + 45;
            float s1 = x1 * COS(ntheta);
            float t1 = z1 * SIN(ntheta);
            float s2 = lastx1 * COS(ntheta);
            float t2 = lastz1 * SIN(ntheta);
            // Normals are negated, so they point toward the axis and the inner surface is lit.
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
      // The top ring has radius 0, so s1 and t1 are always 0. Each quad collapses to a triangle
      // between two ring points and the apex.
      sumR = 0;
      float x1 = sumR * x / y;
      float z1 = sumR * z / y;
      gl.glBegin(GL.GL_QUADS);
      // s3/t3 start at column i = 1, which lies on the same ray as column corners + 1, so on the
      // first pass (i = corners) it already holds the wrapped neighbour. Each quad joins column i
      // to column i + 1.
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
         // The current column becomes the i + 1 neighbour of the next, lower i.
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
      float lasty1, lastx1, lastz1;
      float deltaphi = -360f / corners;
      float ntheta = 0;
      float sumR;
      float deltah;
      float dTy = 1.0f / stages;
      float dTx = 1.0f / corners;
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

         // The texture radius shrinks linearly from 0.5 at the rim to 0 at the top. Example:
         // stages 4 gives 0.375 at j = 1 and 0 at j = 4. The dome maps onto a disc centred at
         // (0.5, 0.5).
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

         // The inner radius of this ring is the outer radius of the next.
         texR1 = texr1;
         gl.glEnd();
      }
   }

   static void nCubez(int j) {
      float lastx1, lasta;
      float deltaphi = 360f / j;

      float yh, SumR;
      lastx1 = 0;
      lasta = 1;

      for (int hj = 1; hj <= j; hj++) {
         // Ring angles run from 90 − deltaphi/2 down to −90. Example: j 4 gives 45, 0, −45, −90.
         float alpha = 90 - hj * deltaphi / 2;
         yh = SIN(alpha);
         // Keeps 1 − yh·yh from going below zero if rounding puts yh under −1.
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
            if (hj == j) xz = lastx1 * COS((i + 1) * deltaphi);

            float z3 = SIN(i * deltaphi);
            float z2 = z3 * SumR;
            float z = z3 * lastx1;
            float zz = SumR * SIN((i + 1) * deltaphi);
            if (hj == j) zz = lastx1 * SIN((i + 1) * deltaphi);

            // Normale aus den Punkten (x, lasta, z), (xz, yh, zz), (x2, yh, z2)
            zeichneNormal(x, lasta, z, xz, yh, zz, x2, yh, z2);
            // s spans 0 to almost 2π, not 0 to 1, and t = yh + 1 spans 0 to 2. Example: j 4 gives
            // s = 0, 1.57, 3.14, 4.71.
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

   static void nCube() {
      // These are the twelve vertices of an icosahedron on the unit sphere. X² + Z² = 0.2764 +
      // 0.7236 = 1.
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
      // The bound 20 must match the number of rows in tindices.
      for (int i = 0; i < 20; i++) {

         float[] n =
            normal(
               vdata[tindices[i][0]],
               vdata[tindices[i][1]],
               vdata[tindices[i][2]]);

         gl.glBegin(GL.GL_TRIANGLES);
         gl.glNormal3f(n[0], n[1], n[2]);
         gl.glMaterialfv(GL.GL_FRONT, GL.GL_AMBIENT_AND_DIFFUSE, yellow);
         gl.glTexCoord2f(0.0f, 0.5f);
         // Vertices are sent in the reverse of table order. A different material per corner makes
         // the colour blend yellow, green and blue across each face.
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

   static void cube(
      float breite,
      float hoehe,
      float tiefe,
      float px,
      float sx,
      float py,
      float sy,
      int flags) {
      // Faces are grouped in opposite pairs so texture repeats use that face's own extents.
      // Top/bottom use width×depth, left/right depth×height, front/back width×height. Example:
      // breite 4 and sx 2 give 2 repeats across the top. An sx or sy of 0 gives infinite
      // coordinates.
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
    * Flag bits: 0x01 +z, 0x02 −x, 0x04 +y, 0x08 +x, 0x10 −y, 0x20 −z. 0x3F draws all six. The box
    * is centred on the origin.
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

      gl.glBegin(GL.GL_QUADS);
      // Every face lists its corners counter-clockwise as seen from outside, matching its normal.
      // Keep that order when editing, or culling and lighting treat the face as a back face.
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
}
