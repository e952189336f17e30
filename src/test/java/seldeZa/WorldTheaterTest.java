package seldeZa;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.util.ArrayList;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WorldTheaterTest {

  static World world;

  @BeforeAll
  static void start() {
    world = new World(0).frames(3);
  }

  @AfterAll
  static void close() {
    world.close();
  }

  /** Puts the player at (x, z) facing rot and lets about half a second of level time pass. */
  static void stand(float x, float z, float rot) throws InterruptedException {
    WorldTheater.player.loc.set(x, 0, z);
    WorldTheater.player.rot.set(rot);
    world.frames(1);
    Thread.sleep(500);
    world.frames(2);
  }

  @Test
  void theLevelDrawsItsScene() throws InterruptedException {
    stand(-100, -650, 90);
    assertTrue(world.colours() > 5, "colours: " + world.colours());
  }

  @Test
  void theSwitchPlateTurnsTheGraveyardGate() throws InterruptedException {
    stand(-650, 150, 0);
    float before = WorldTheater.door1.doorAngle.get();
    // The plate at (-700, 70) lies across the graveyard wall; this is its outer half.
    stand(-690, 70, 0);
    assertTrue(WorldTheater.door1.doorAngle.get() > before + 5);
  }

  @Test
  void aHouseDoorOpensAsThePlayerWalksUpAndClosesBehindHim() throws InterruptedException {
    // The back door of the house at (-1200, -1250): its area lies round (-1200, -1356).
    stand(-1200, -1420, 0);
    ArrayList doors = new ArrayList();
    ArrayList angles = new ArrayList();
    for (Action a = JoglWrapper.actions; a != null; a = a.next) {
      // door2, the switch beside the benches, swings to its end after the start.
      if (a instanceof OpenCloseDoor && a != WorldTheater.door2) {
        doors.add(a);
        angles.add(Float.valueOf(((OpenCloseDoor) a).doorAngle.get()));
      }
    }
    stand(-1200, -1370, 0);
    OpenCloseDoor moved = null;
    for (int i = 0; i < doors.size(); i++) {
      if (((OpenCloseDoor) doors.get(i)).doorAngle.get() != ((Float) angles.get(i)).floatValue()) {
        assertNull(moved, "more than one door moved");
        moved = (OpenCloseDoor) doors.get(i);
      }
    }
    assertNotNull(moved);
    float open = moved.doorAngle.get();
    stand(-1200, -1385, 0);
    assertTrue(moved.doorAngle.get() > open);
  }

  @Test
  void aRoomWallStopsThePlayer() throws InterruptedException {
    // The front wall of the house at (-1200, -1250) has no opening; its outer face is at z -1142.
    stand(-1200, -1080, 0);
    // Three seconds of walking would take him well past it.
    for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end;)
      world.key(KeyEvent.VK_W);
    float z = WorldTheater.player.loc.z();
    assertTrue(z < -1125 && z > -1142, "z: " + z);
  }
}
