package seldeZa;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

/** Levels 4 (GlasHouse), 5 (Vehicles) and 9 (SkyCube). */
class OutdoorLevelsTest {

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
      // The sloped ground he stood on lies no longer under him; carried over here, its plane can
      // put him some 20 units up in the air, out of the car's reach.
      p.heightNode = null;
      w.run(1.5f);
      JoglTop vehicle = null;
      for (JoglNodeContainer.VehicleMovingObject v = JoglWrapper.nodes.vehicleObjectList; v != null; v = v.nextVehicle)
        if (v.getDist(p) < 12) vehicle = v.object;
      assertEquals(-120, vehicle.getXYZ().x());

      w.key(KeyEvent.VK_ENTER);
      w.hold(KeyEvent.VK_W, () -> p.loc.z() < 45);
      assertTrue(p.loc.z() < 45);
      assertEquals(p.loc.z(), vehicle.getXYZ().z());

      w.key(KeyEvent.VK_ENTER);
      float left = vehicle.getXYZ().z();
      w.hold(KeyEvent.VK_S, () -> p.loc.z() > left + 5);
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
      p.heightNode = null;
      w.hold(KeyEvent.VK_W, World.later(0.3f)).until(() -> p.loc.y() >= 20);
      assertTrue(p.loc.y() >= 20);

      // Outside the house's west wall, facing it.
      p.loc.set(650, 0, 930);
      p.rot.set(90);
      p.heightNode = null;
      w.frames(2);
      w.hold(KeyEvent.VK_W, World.later(1.5f));
      assertTrue(p.loc.x() > 670 && p.loc.x() < 695, "x = " + p.loc.x());
    } finally {
      w.close();
    }
  }

  @Test
  void skyCubeLandsThePlayerOnTheHeightMapThatScrollsAlong() {
    World w = new World(9);
    try {
      Player p = w.renderer.player;
      w.until(() -> p.loc.y() > 0 && p.loc.y() == p.yZiel);
      assertTrue(w.colours() > 5);
      assertTrue(p.loc.y() > 0);
      assertEquals(p.yZiel, p.loc.y());
      w.key(KeyEvent.VK_M);
      assertTrue(w.colours() > 20);
      w.hold(KeyEvent.VK_W, () -> p.loc.x() < -350);
      assertTrue(p.loc.x() < -350 && p.loc.y() > 0, p.loc.x() + ", " + p.loc.y());
    } finally {
      w.close();
    }
  }
}
