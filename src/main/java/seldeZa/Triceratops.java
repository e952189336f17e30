package seldeZa;

import net.java.games.jogl.GL;

// PLACEHOLDER(issue 5): empty until written.
class Triceratops {
  static void drawObject(GL gl) {}
}
