/*
 * Tests the player's figure from level 6 on one World shared by the whole class. Tests that need a
 * current GL context put their work in inGL and advance a frame; the listener on the world's
 * canvas runs it once inside display and clears it. The helpers holds, count and pose walk the
 * part tree depth-first through each boneMesh's list, so they see only parts hung on becken.
 */
package seldeZa;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.java.games.jogl.GL;
import net.java.games.jogl.GLDrawable;
import net.java.games.jogl.GLEventListener;

/**
 * The player's figure as level 6 builds it from images/buzz2.txt.
 */
class BonesMeshTest {
  static World world;
  static Runnable inGL;

  @BeforeAll
  static void start() {
    world = new World(6);
    // Runs inGL inside a frame, where the GL context that builds display lists is current.
    world.canvas.addGLEventListener(new GLEventListener() {
      public void init(GLDrawable drawable) {
      }

      public void display(GLDrawable drawable) {
        // The slot is cleared after the run, so each Runnable runs in exactly one frame, and
        // frames without a task draw nothing extra.
        if (inGL != null) inGL.run();
        inGL = null;
      }

      public void reshape(GLDrawable drawable, int x, int y, int width, int height) {
      }

      public void displayChanged(GLDrawable drawable, boolean modeChanged, boolean deviceChanged) {
      }
    });
    world.run(1);
  }

  @AfterAll
  static void stop() {
    world.close();
  }

  /**
   * Rebuilds the parent map from the token list. Each part name stands just before "appendTo" and
   * its parent just after. The root's name follows "root". Example: if "brust appendTo becken" is
   * the first entry naming becken, brust must be becken.list[0].
   */
  @Test
  void theFigureHasThePartsTheFileNamesOnTheirParents() {
    BonesMesh figure = Start.bonesMeshOfPlayer;
    String[] st = figure.load2("images/buzz2.txt");
    Map<String, boneMesh> part = new HashMap<>();
    Map<boneMesh, Integer> added = new HashMap<>();
    part.put(st[Arrays.asList(st).indexOf("root") + 1], figure.becken);
    // add appends each part to its parent's list, so the n-th part naming a parent is its n-th
    // child.
    for (int i = 1; i < st.length; i++) {
      if (!st[i].equals("appendTo")) continue;
      boneMesh parent = part.get(st[i + 1]);
      assertNotNull(parent, st[i - 1] + " hangs on " + st[i + 1]);
      // merge returns the new count for that parent, so subtracting one gives a zero-based child
      // index: 0 for its first child, 1 for its second.
      int n = added.merge(parent, 1, Integer::sum) - 1;
      part.put(st[i - 1], parent.list[n]);
    }
    assertEquals(Set.of("becken", "brust", "hals", "kopf", "armLinks", "armRechts", "arm2Links",
        "arm2Rechts", "handLinks", "handRechts", "beckenbodenlinks", "beckenbodenrechts", "beinLinks",
        "beinRechts", "bein2Links", "bein2Rechts", "fussLinks", "fussRechts"), part.keySet());
    // Equal counts mean the tree holds no part beyond the 18 the file names.
    assertEquals(part.size(), count(figure.becken));
    // set falls back to the standing scene for every move a part leaves out.
    for (boneMesh b : part.values())
      if (b.scenes != null) assertNotNull(b.scenes[0]);
  }

  @Test
  void aWalkingPlayerMovesTheFigureAStandingOneDoesNot() {
    List<Float> stand = pose();
    world.frames(5);
    assertEquals(stand, pose());
    for (int i = 0; i < 20; i++) world.key(KeyEvent.VK_W);
    List<Float> walk = pose();
    world.frames(5);
    assertNotEquals(stand, walk);
    assertNotEquals(walk, pose());
  }

  @Test
  void aBrokenPartIsRefusedAndTheFigureFallsBackToTheSavedSkeleton() {
    final Object[] result = new Object[4];
    inGL = () -> {
      BonesMesh figure = Start.bonesMeshOfPlayer;
      String[] st = figure.load2("images/buzz2.txt");
      int appendTo = Arrays.asList(st).indexOf("appendTo");
      String[] orphan = st.clone();
      orphan[appendTo + 1] = "nobody";
      String[] noJoint = st.clone();
      // Replaces the third token after the first "column" that follows the first "appendTo", so
      // the file is broken in that one part only.
      noJoint[Arrays.asList(st).subList(appendTo, st.length).indexOf("column") + appendTo + 3] = "x";
      // makeBuddy is expected to give a result for the intact tokens and null for each broken
      // copy.
      result[0] = figure.makeBuddy(st);
      result[1] = figure.makeBuddy(orphan);
      result[2] = figure.makeBuddy(noJoint);
      // SkyCube's figure file is not shipped: load2 finds nothing and make(tex) reads buzz2.txt.
      result[3] = new BonesMesh(JoglPrimitives.gl, "images/charly1.txt", null).becken;
    };
    // One frame runs the task in the GL context; result is read only after it.
    world.frames(1);
    assertNotNull(result[0]);
    assertNull(result[1]);
    assertNull(result[2]);
    assertEquals(count(Start.bonesMeshOfPlayer.becken), count((boneMesh) result[3]));
  }

  @Test
  void make2HangsEveryPartItBuildsOnItsNewPelvis() {
    final BonesMesh[] made = new BonesMesh[1];
    inGL = () -> {
      BonesMesh figure = new BonesMesh(JoglPrimitives.gl, "images/buzz2.txt", null);
      figure.make2(null);
      made[0] = figure;
    };
    world.frames(1);
    BonesMesh f = made[0];
    assertNotNull(f, "make2 ends");
    for (boneMesh part : new boneMesh[] { f.brust, f.armLinks, f.armRechts, f.arm2Links, f.handRechts, f.hals,
        f.kopf, f.beinLinks, f.fussRechts })
      assertTrue(holds(f.becken, part));
  }

  /**
   * Finds a part by identity anywhere below b, b included.
   */
  static boolean holds(boneMesh b, boneMesh part) {
    if (b == part) return true;
    if (b.list != null) for (boneMesh c : b.list) if (holds(c, part)) return true;
    return false;
  }

  static int count(boneMesh b) {
    int n = 1;
    if (b.list != null) for (boneMesh c : b.list) n += count(c);
    return n;
  }

  static List<Float> pose() {
    List<Float> p = new ArrayList<>();
    pose(Start.bonesMeshOfPlayer.becken, p);
    return p;
  }

  static void pose(boneMesh b, List<Float> p) {
    p.addAll(List.of(b.x, b.y, b.z, b.wx, b.wy, b.wz));
    if (b.list != null) for (boneMesh c : b.list) pose(c, p);
  }
}
