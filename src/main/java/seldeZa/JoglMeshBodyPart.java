/*
 * Builds and draws a tube-shaped mesh of stacked rings: anzahl vertices per ring, stufen rings,
 * all kept in parallel arrays indexed ring * anzahl + position. makePart fills positions, normals
 * and texture rows from per-ring heights and radii, and translate, scale and rotate then change
 * the positions in place. draw emits one closed triangle strip between each pair of neighbouring
 * rings, and the second draw blends positions with another part of the same layout. klone copies a
 * part while sharing some arrays with it. setTexture must run before makePart for its texture rows
 * to take effect.
 */
package seldeZa;

import net.java.games.jogl.GL;

class JoglMeshBodyPart extends JoglPrimitives {
  /**
   * Vertex positions, each array of length anzahl * stufen, where ring h starts at index h *
   * anzahl.
   */
  float[] vx;
  float[] vy;
  float[] vz;
  /**
   * Per-vertex normals; klone with a non-zero argument and the matching constructors can share
   * these arrays between parts.
   */
  float[] nx;
  float[] ny;
  float[] nz;
  /**
   * Texture row per vertex, although draw reads only the entry at the start of each ring.
   */
  float[] ty;
  int anzahl;
  int stufen;

  /**
   * Texture window: makePart uses texY and texH for the row range, setTexture uses texW for the
   * column step, and texX only feeds tx0.
   */
  float texX = .25f, texY = .5f, texW = .5f, texH = .5f;
  /**
   * Texture column start and per-vertex step for draw; until setTexture runs, the step is the
   * whole width .5 rather than a share of it.
   */
  float tx0 = texX, txDelta = texW;

  /**
   * Spreads the width over one ring. For example, x = .25 and w = .5 with anzahl = 4 give a step
   * of .125, so the columns run .75, .625, .5, .375 and the closing pair gets .25.
   */
  void setTexture(float x, float w, float y, float h){
    texX = x;
    texY = y;
    texW = w;
    texH = h;
    tx0 = texX;
    txDelta = texW / anzahl;
  }
  
  /**
   * Allocates all seven arrays at anzahl * stufen entries; positions and normals stay zero until
   * makePart fills them.
   */
  JoglMeshBodyPart(int anzahl, int stufen) {
    this.anzahl = anzahl;
    this.stufen = stufen;
    int len = anzahl * stufen;
    vx = new float[len];
    vy = new float[len];
    vz = new float[len];
    nx = new float[len];
    ny = new float[len];
    nz = new float[len];
    ty = new float[len];
  }

  /**
   * Allocates positions and normals but keeps the given texture-row array as is, so the caller and
   * the new part share it.
   */
  JoglMeshBodyPart(int anzahl, int stufen, float[] txy, float tx0, float txDelta) {
    this.anzahl = anzahl;
    this.stufen = stufen;
    int len = anzahl * stufen;
    vx = new float[len];
    vy = new float[len];
    vz = new float[len];
    nx = new float[len];
    ny = new float[len];
    nz = new float[len];
    ty = txy;
    this.tx0 = tx0;
    this.txDelta = txDelta;
  }

  /**
   * Only positions get new arrays; normals and texture rows are the given arrays, shared with
   * whoever passed them.
   */
  JoglMeshBodyPart(int anzahl, int stufen, float[] nxx, float[] nxy, float[] nxz,
                   float[] txy, float tx0, float txDelta) {
    this.anzahl = anzahl;
    this.stufen = stufen;
    int len = anzahl * stufen;
    vx = new float[len];
    vy = new float[len];
    vz = new float[len];
    nx = nxx;
    ny = nxy;
    nz = nxz;
    ty = txy;
    this.tx0 = tx0;
    this.txDelta = txDelta;
  }

  /**
   * Each outer pass joins ring h - 1 (index - anzahl) to ring h (index), alternating lower and
   * upper vertex; with stufen below 2 nothing is drawn.
   */
  public void draw(GL gl) {
    int index = anzahl;
    for (int h  = 1; h < stufen; h++) {
      int anfang = index;
      // Texture x starts at 1 - tx0 and falls by txDelta per column, and each strip uses the rows
      // of the first vertex of its two rings.
      float DeltaTexX = txDelta, StartTexX = 1 - tx0, TexY1 = ty[index - anzahl],
          TexY2 = ty[index];
      gl.glBegin(GL.GL_TRIANGLE_STRIP);
      for (int i = 0; i < anzahl; i++) {
        gl.glTexCoord2f(StartTexX, TexY1);
        gl.glNormal3f(nx[index - anzahl], ny[index - anzahl], nz[index - anzahl]);
        gl.glVertex3f(vx[index - anzahl], vy[index - anzahl], vz[index - anzahl]);
        gl.glTexCoord2f(StartTexX, TexY2);
        gl.glNormal3f(nx[index], ny[index], nz[index]);
        gl.glVertex3f(vx[index], vy[index], vz[index]);
        index++;
        StartTexX -= DeltaTexX;
      }
      //  Schließen:
      gl.glTexCoord2f(StartTexX, TexY1);
      // Sending the ring's first vertex pair again closes the strip; its texture x is the value
      // reached after anzahl steps, so the seam gets its own column.
      gl.glNormal3f(nx[anfang - anzahl], ny[anfang - anzahl], nz[anfang - anzahl]);
      gl.glVertex3f(vx[anfang - anzahl], vy[anfang - anzahl], vz[anfang - anzahl]);
      gl.glTexCoord2f(StartTexX, TexY2);
      gl.glNormal3f(nx[anfang], ny[anfang], nz[anfang]);
      gl.glVertex3f(vx[anfang], vy[anfang], vz[anfang]);
      gl.glEnd();
    }
  }

  /**
   * Same strip layout as draw(GL), but each position is a * this + (1 - a) * part, so a = 1 shows
   * this part and a = 0 shows part. For example, x = 2 here and 6 in part with a = .25 gives .5 +
   * 4.5 = 5. Normals and texture coordinates come from this part only, and part needs at least as
   * many vertices.
   */
  public void draw(GL gl, float a, JoglMeshBodyPart part) {
    int index = anzahl;
    for (int h  = 1; h < stufen; h++) {
      int anfang = index;
      float DeltaTexX = txDelta, StartTexX = 1 - tx0, TexY1 = ty[index - anzahl],
          TexY2 = ty[index];
      gl.glBegin(GL.GL_TRIANGLE_STRIP);
      for (int i = 0; i < anzahl; i++) {
        gl.glTexCoord2f(StartTexX, TexY1);
        gl.glNormal3f(nx[index - anzahl], ny[index - anzahl], nz[index - anzahl]);
        gl.glVertex3f(vx[index - anzahl] * a + part.vx[index - anzahl] * (1 - a),
                      vy[index - anzahl] * a + part.vy[index - anzahl] * (1 - a),
                      vz[index - anzahl] * a + part.vz[index - anzahl] * (1 - a));
        gl.glTexCoord2f(StartTexX, TexY2);
        gl.glNormal3f(nx[index], ny[index], nz[index]);
        gl.glVertex3f(vx[index] * a + part.vx[index] * (1 - a),
                      vy[index] * a + part.vy[index] * (1 - a),
                      vz[index] * a + part.vz[index] * (1 - a));
        index++;
        StartTexX -= DeltaTexX;
      }
      //  Schließen:
      gl.glTexCoord2f(StartTexX, TexY1);
      gl.glNormal3f(nx[anfang - anzahl], ny[anfang - anzahl], nz[anfang - anzahl]);
      gl.glVertex3f(vx[anfang - anzahl] * a + part.vx[anfang - anzahl] * (1 - a),
                    vy[anfang - anzahl] * a + part.vy[anfang - anzahl] * (1 - a),
                    vz[anfang - anzahl] * a + part.vz[anfang - anzahl] * (1 - a));
      gl.glTexCoord2f(StartTexX, TexY2);
      gl.glNormal3f(nx[anfang], ny[anfang], nz[anfang]);
      gl.glVertex3f(vx[anfang] * a + part.vx[anfang] * (1 - a),
                    vy[anfang] * a + part.vy[anfang] * (1 - a),
                    vz[anfang] * a + part.vz[anfang] * (1 - a));
      gl.glEnd();
    }
  }

  /**
   * par 0 copies all arrays; par 1 copies positions and normals but shares the texture-row array;
   * any other value copies only positions and shares normals and texture rows. Later writes to a
   * shared array, such as by makePart, show in both parts. tx0 and txDelta are copied, while texX,
   * texY, texW and texH keep their defaults in the copy.
   */
  public JoglMeshBodyPart klone(int par) {
    if (par == 0) { // Alles klonen
      JoglMeshBodyPart body = new JoglMeshBodyPart(anzahl, stufen);
      body.tx0 = tx0;
      body.txDelta = txDelta;
      for (int i = 0; i < vx.length; i++) {
        body.vx[i] = vx[i];
        body.vy[i] = vy[i];
        body.vz[i] = vz[i];
        body.nx[i] = nx[i];
        body.ny[i] = ny[i];
        body.nz[i] = nz[i];
        body.ty[i] = ty[i];
      }
      return body;
    }
    else if (par == 1) { // Normalen und Vertices klonen
      JoglMeshBodyPart body = new JoglMeshBodyPart(anzahl, stufen, ty, tx0, txDelta);
      for (int i = 0; i < vx.length; i++) {
        body.vx[i] = vx[i];
        body.vy[i] = vy[i];
        body.vz[i] = vz[i];
        body.nx[i] = nx[i];
        body.ny[i] = ny[i];
        body.nz[i] = nz[i];
      }
      return body;
    }
    else { // nur Vertices klonen
      JoglMeshBodyPart body = new JoglMeshBodyPart(anzahl, stufen, this.nx, this.ny, this.nz, ty,
                                                   tx0, txDelta);
      for (int i = 0; i < vx.length; i++) {
        body.vx[i] = vx[i];
        body.vy[i] = vy[i];
        body.vz[i] = vz[i];
      }
      return body;
    }
  }

  /**
   * Ring h lies at height hoehe[h] with radii radiusx[h] and radiusz[h], and vertex i sits at
   * angle i * 2π / anzahl. The ring count is radiusx.length, which must not exceed the
   * constructor's stufen, and hoehe and radiusz need at least that many entries.
   */
  void makePart(float[] hoehe, float[] radiusx, float[] radiusz) {
    int stufen = radiusx.length;
    float fak = 2 * (float) (Math.PI / anzahl);
    int laenge = stufen * anzahl;
    int index = 0;
    // Inverse of the total height span, used to bring heights into 0..1; the first and last
    // heights must differ, or this value is infinite.
    float maxG = 1 / (hoehe[stufen - 1] - hoehe[0]);

    for (int h = 0; h < stufen; h++) {
      for (int i = 0; i < anzahl; i++) {
        vx[index] = -radiusx[h] * cos(i * fak);
        vz[index] = -radiusz[h] * sin(i * fak);
        vy[index] = hoehe[h];
        // Normale berechnen
        nx[index] = -cos(i * fak);
        nz[index] = -sin(i * fak);
        ny[index] = 0;
        // Maps the bottom ring to 1 - texY and the top ring to 1 - texY - texH; with the defaults
        // .5 and .5, that is .5 at the bottom and 0 at the top.
        ty[index] = 1 - texY - texH * (hoehe[h] - hoehe[0]) * maxG;

        index++;
      }
    }
  }

  /**
   * Moves every vertex by the offset; normals stay unchanged.
   */
  void translate(float x, float y, float z) {
    for (int i = 0; i < anzahl * stufen; i++) {
      this.vx[i] += x;
      this.vy[i] += y;
      this.vz[i] += z;
    }
  }

  /**
   * Multiplies each coordinate by its factor; normals are left as they are.
   */
  void scale(float x, float y, float z) {
    for (int i = 0; i < anzahl * stufen; i++) {
      this.vx[i] *= x;
      this.vy[i] *= y;
      this.vz[i] *= z;
    }
  }

  /**
   * Turns every vertex about an axis through the origin, using the axis-angle matrix built from
   * the normalised axis (a, b, c). A zero-length axis leaves the mesh unchanged, and normals are
   * not rotated.
   */
  void rotate(float ang, float x, float y, float z) {
    float l = sqrt(x * x + y * y + z * z);
    if (l == 0)
      return;

    float a = x / l;
    float b = y / l;
    float c = z / l;

    float cosG = COS(ang);
    float sinG = SIN(ang);

    for (int i = 0; i < anzahl * stufen; i++) {
      // All three new coordinates are computed from the old ones before any is written back, which
      // is why x2, y2 and z2 are held first.
      float x2 = vx[i] * (cosG + a * a * (1 - cosG))
          + vy[i] * (c * sinG + a * b * (1 - cosG))
          + vz[i] * (-b * sinG + a * c * (1 - cosG));
      float y2 = vx[i] * (-c * sinG + a * b * (1 - cosG))
          + vy[i] * (cosG + b * b * (1 - cosG))
          + vz[i] * (a * sinG + b * c * (1 - cosG));
      float z2 = vx[i] * (b * sinG + a * c * (1 - cosG))
          + vy[i] * (-a * sinG + b * c * (1 - cosG))
          + vz[i] * (cosG + c * c * (1 - cosG));
      vx[i] = x2;
      vy[i] = y2;
      vz[i] = z2;
    }
  }
}
