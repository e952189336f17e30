package seldeZa;

/**
 * Singly linked list node; the constructor places the new node in front of w.
 */
class Windows {
  Windows next = null;
  float xl, yl; // links unten
  float xr, yr; // rechts oben
  Texture tex; // die innenwand
  float alpha; /* der winkel mit der X-Ost-Achse, wobei im Uhrzeigersinn gemessen wird */
  boolean collide = true; // ob man durch kann
  Windows(Windows w, float XL, float YL, float XR, float YR) {
    xl = XL;
    yl = YL;
    xr = XR;
    yr = YR;
    next = w;
  }

  /**
   * Inserts w directly after this node; anything that followed w before is dropped.
   */
  void add(Windows w) {
    w.next = next;
    next = w;
  }

  // der Rahmen
  float boderLR = 3; // Rahmen links/rechts
  float borderUp = 6; // Rahmen oben
  float sillLR = 6; // der Fenstersims
  float sillHeight = 4;
  float sillIn = 2;
  float sillOut = 6;
  float depthOutside = 4; // Rahmen Seite Aussen
  float depthInside = 2; // Rahmen Seite Innen

  float[] color = null;
  float[] sillColor = null;
  float[] paneColor = null;
  // door-attribute
  float[] colorDoor = null;
  float[] colorPanel = null;
  String texture = null;
  String sillTexture = null;
  String paneTexture = null;

  float doorFrame = 5;
  float doorFrameUpside = 4;

  int panels = 3;

}
