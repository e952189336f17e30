package seldeZa;

import net.java.games.jogl.GL;

/**
 * A triceratops in unit size: it stands on y = -1 and reaches from its tail at x = -1 to its horns
 * at x = +1, head ahead along +x. Drawn in the current material.
 */
class Triceratops extends JoglPrimitives {

  static void drawObject(GL gl) {
    gl.glPushMatrix();
    gl.glTranslatef(0, -0.45f, 0);
    sphere(0.5f, 0.3f, 0.32f, 10, 16);                  // body
    gl.glPushMatrix();                                   // tail along -x
    gl.glRotatef(90, 0, 0, 1);
    gl.glTranslatef(0, 0.35f, 0);
    cone(0.55f, 0.14f, 10, 0);
    gl.glPopMatrix();
    for (int i = 0; i < 4; i++) {                        // legs
      gl.glPushMatrix();
      gl.glTranslatef(i < 2 ? 0.28f : -0.28f, -0.37f, i % 2 == 0 ? 0.2f : -0.2f);
      cylinder(0.36f, 0.08f, 8);
      gl.glPopMatrix();
    }
    gl.glTranslatef(0.62f, 0.05f, 0);
    sphere(0.2f, 0.17f, 0.17f, 8, 12);                  // head
    gl.glPushMatrix();                                   // frill, leaning back
    gl.glTranslatef(-0.12f, 0.15f, 0);
    gl.glRotatef(40, 0, 0, 1);
    sphere(0.04f, 0.22f, 0.26f, 8, 12);
    gl.glPopMatrix();
    gl.glPushMatrix();                                   // beak
    gl.glTranslatef(0.15f, -0.04f, 0);
    gl.glRotatef(-90, 0, 0, 1);
    cone(0.2f, 0.09f, 8, 0);
    gl.glPopMatrix();
    gl.glPushMatrix();                                   // nose horn
    gl.glTranslatef(0.14f, 0.08f, 0);
    gl.glRotatef(-40, 0, 0, 1);
    cone(0.12f, 0.035f, 6, 0);
    gl.glPopMatrix();
    for (int side = -1; side <= 1; side += 2) {          // brow horns
      gl.glPushMatrix();
      gl.glTranslatef(0.02f, 0.12f, side * 0.09f);
      gl.glRotatef(-62, 0, 0, 1);
      cone(0.4f, 0.04f, 6, 0);
      gl.glPopMatrix();
    }
    gl.glPopMatrix();
  }
}
