package seldeZa;

/**
 * A small walking figure, about 64 high and facing +x, made of six tube parts: trunk, head, two
 * arms and two legs. make() fills scenes with the poses that AnimateJoglMesh blends: 0 walk, 1
 * stand, 2 crawl, 3 crawl still, 4 down to crawling, 5 up from crawling, 6 sitting down, 7 getting
 * up from sitting, 8 sit, 9 bowing, 10 up from bowing, 11 bow.
 */
class JoglMesh {

  JoglMeshFrame[][] scenes;

  private JoglMeshBodyPart trunk, head, arm, leg;

  static final float HIP = 30, SHOULDER = 50;

  void make() {
    trunk = part(new float[] { 30, 36, 46, 52 }, new float[] { 6, 6, 6, 3 }, new float[] { 9, 8, 10, 4 }, 0.25f);
    head = part(new float[] { 52, 55, 59, 63, 65 }, new float[] { 2, 5, 5, 4, 0.5f }, new float[] { 2, 5, 5, 4, 0.5f }, 0);
    arm = part(new float[] { 24, 37, 50 }, new float[] { 2, 2.5f, 3 }, new float[] { 2, 2.5f, 3 }, 0.5f);
    leg = part(new float[] { 0, 15, 30 }, new float[] { 4, 3.5f, 5 }, new float[] { 3, 3.5f, 5 }, 0.75f);

    JoglMeshFrame stand = pose(0, 0, 0, 0, 0);
    JoglMeshFrame crawl = pose(70, 60, 60, -75, -75);
    JoglMeshFrame sit = pose(0, -90, -90, -20, -20);
    JoglMeshFrame bow = pose(45, 0, 0, -30, -30);
    scenes = new JoglMeshFrame[12][];
    scenes[0] = new JoglMeshFrame[] { pose(0, 25, -25, -20, 20), stand, pose(0, -25, 25, 20, -20), stand };
    scenes[1] = new JoglMeshFrame[] { stand };
    scenes[2] = new JoglMeshFrame[] { pose(70, 45, 75, -60, -90), crawl, pose(70, 75, 45, -90, -60), crawl };
    scenes[3] = new JoglMeshFrame[] { crawl };
    scenes[4] = new JoglMeshFrame[] { stand, pose(35, 30, 30, -40, -40), crawl };
    scenes[5] = new JoglMeshFrame[] { crawl, pose(35, 30, 30, -40, -40), stand };
    scenes[6] = new JoglMeshFrame[] { stand, pose(20, -45, -45, -10, -10), sit };
    scenes[7] = new JoglMeshFrame[] { sit, pose(20, -45, -45, -10, -10), stand };
    scenes[8] = new JoglMeshFrame[] { sit };
    scenes[9] = new JoglMeshFrame[] { stand, pose(20, 0, 0, -15, -15), bow };
    scenes[10] = new JoglMeshFrame[] { bow, pose(20, 0, 0, -15, -15), stand };
    scenes[11] = new JoglMeshFrame[] { bow };
  }

  /** A tube of eight columns around the y axis, textured in a quarter of the width from texX. */
  private JoglMeshBodyPart part(float[] hoehe, float[] radiusx, float[] radiusz, float texX) {
    JoglMeshBodyPart p = new JoglMeshBodyPart(8, hoehe.length);
    p.setTexture(texX, 0.25f, 0, 1);
    p.makePart(hoehe, radiusx, radiusz);
    return p;
  }

  /**
   * The parts turned about the z axis: the upper body leans forward about the hip, legs about the
   * hip and arms about the shoulder (positive swings them back). The figure is then set on the
   * ground with its lowest point at y = 0.
   */
  private JoglMeshFrame pose(float lean, float legLeft, float legRight, float armLeft, float armRight) {
    JoglMeshFrame f = new JoglMeshFrame(6);
    f.bodyParts[0] = trunk.klone(2);
    f.bodyParts[1] = head.klone(2);
    f.bodyParts[2] = swing(arm, SHOULDER, armLeft, 12);
    f.bodyParts[3] = swing(arm, SHOULDER, armRight, -12);
    for (int i = 0; i < 4; i++) turn(f.bodyParts[i], HIP, lean);
    f.bodyParts[4] = swing(leg, HIP, legLeft, 5);
    f.bodyParts[5] = swing(leg, HIP, legRight, -5);
    float ground = Float.MAX_VALUE;
    for (int i = 0; i < 6; i++)
      for (int j = 0; j < f.bodyParts[i].vy.length; j++) ground = Math.min(ground, f.bodyParts[i].vy[j]);
    for (int i = 0; i < 6; i++) f.bodyParts[i].translate(0, -ground, 0);
    return f;
  }

  private JoglMeshBodyPart swing(JoglMeshBodyPart base, float joint, float angle, float side) {
    JoglMeshBodyPart p = base.klone(2);
    turn(p, joint, angle);
    p.translate(0, 0, side);
    return p;
  }

  private void turn(JoglMeshBodyPart p, float joint, float angle) {
    p.translate(0, -joint, 0);
    p.rotate(angle, 0, 0, 1);
    p.translate(0, joint, 0);
  }
}
