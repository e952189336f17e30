package seldeZa;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

/** Levels 4 (GlasHouse), 5 (Vehicles) and 9 (SkyCube). */
class OutdoorLevelsTest {

  /** Draws frames for that many milliseconds and returns the player's greatest height meanwhile. */
  static float run(World w, long millis) {
    float top = -Float.MAX_VALUE;
    for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; )
      top = Math.max(top, w.frames(1).renderer.player.loc.y());
    return top;
  }

  /** Holds the key down for that many milliseconds; returns the player's greatest height. */
  static float hold(World w, int key, long millis) {
    w.renderer.keyPressed(new KeyEvent(w.canvas, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
    float top = run(w, millis);
    w.renderer.keyReleased(new KeyEvent(w.canvas, KeyEvent.KEY_RELEASED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
    return top;
  }

  @Test
  void glassHouseDrawsWithoutAndWithEachOcclusionCulling() {
    World w = new World(4);
    try {
      assertTrue(w.frames(1).colours() > 5);
      for (int kind = 1; kind <= 2; kind++) {
        w.key(KeyEvent.VK_U);
        assertEquals(kind, Start.QuaderRenderer.OcclusionCullingKind);
        assertTrue(w.colours() > 5);
        w.frames(1);
      }
    } finally {
      w.close();
    }
  }

  @Test
  void enterBoardsTheVehicleThePlayerStandsOnAndFacesAndEnterAgainLeavesIt() {
    World w = new World(5);
    try {
      assertTrue(w.frames(1).colours() > 5);
      Player p = w.renderer.player;
      p.loc.set(-120, 0, 50);
      p.rot.set(0);
      run(w, 1500);
      JoglTop vehicle = null;
      for (JoglNodeContainer.VehicleMovingObject v = JoglWrapper.nodes.vehicleObjectList; v != null; v = v.nextVehicle)
        if (v.getDist(p) < 12) vehicle = v.object;
      assertEquals(-120, vehicle.getXYZ().x());

      w.key(KeyEvent.VK_ENTER);
      hold(w, KeyEvent.VK_W, 1000);
      assertTrue(p.loc.z() < 45);
      assertEquals(p.loc.z(), vehicle.getXYZ().z());

      w.key(KeyEvent.VK_ENTER);
      float left = vehicle.getXYZ().z();
      hold(w, KeyEvent.VK_S, 1000);
      assertTrue(p.loc.z() > left + 5);
      assertEquals(left, vehicle.getXYZ().z());
    } finally {
      w.close();
    }
  }

  @Test
  void theSpiralStairLiftsThePlayerStepByStepAndAWallStopsThePlayer() {
    World w = new World(5);
    try {
      Player p = w.frames(1).renderer.player;
      // On the ground under the spiral around (0, 400), 10 degrees before its first step, facing
      // along its turn, then walking on slowly.
      p.loc.set(47 * JoglWrapper.COS(125), 0, 400 + 47 * JoglWrapper.SIN(125));
      p.rot.set(305);
      assertTrue(Math.max(hold(w, KeyEvent.VK_W, 300), run(w, 2000)) >= 20);

      // Outside the house's west wall, facing it.
      p.loc.set(650, 0, 930);
      p.rot.set(90);
      w.frames(2);
      hold(w, KeyEvent.VK_W, 1500);
      assertTrue(p.loc.x() > 670 && p.loc.x() < 695, "x = " + p.loc.x());
    } finally {
      w.close();
    }
  }

  @Test
  void skyCubeLandsThePlayerOnTheHeightMapThatScrollsAlong() {
    World w = new World(9);
    try {
      run(w, 2500);
      assertTrue(w.colours() > 5);
      Player p = w.renderer.player;
      assertTrue(p.loc.y() > 0);
      assertEquals(p.yZiel, p.loc.y());
      w.key(KeyEvent.VK_M);
      assertTrue(w.colours() > 20);
      hold(w, KeyEvent.VK_W, 5000);
      assertTrue(p.loc.x() < -350 && p.loc.y() > 0, p.loc.x() + ", " + p.loc.y());
    } finally {
      w.close();
    }
  }
}
