package seldeZa;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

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

  /** Puts the player at (x, z) facing rot and lets the level run until the state holds. */
  static void stand(float x, float z, float rot, BooleanSupplier state) {
    WorldTheater.player.loc.set(x, 0, z);
    WorldTheater.player.rot.set(rot);
    world.until(state);
  }

  /** Puts the player at (x, z) facing rot and lets about half a second of level time pass. */
  static void stand(float x, float z, float rot) {
    stand(x, z, rot, World.later(0.5f));
  }

  @Test
  void theLevelDrawsItsScene() {
    stand(-100, -650, 90);
    assertTrue(world.colours() > 5, "colours: " + world.colours());
  }

  @Test
  void theSwitchPlateTurnsTheGraveyardGate() {
    stand(-650, 150, 0);
    float before = WorldTheater.door1.doorAngle.get();
    // The plate at (-700, 70) lies across the graveyard wall; this is its outer half.
    stand(-690, 70, 0, () -> WorldTheater.door1.doorAngle.get() > before + 5);
    assertTrue(WorldTheater.door1.doorAngle.get() > before + 5);
  }

  @Test
  void aHouseDoorOpensAsThePlayerWalksUpAndClosesBehindHim() {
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
    stand(-1200, -1370, 0, () -> !moved(doors, angles).isEmpty());
    ArrayList moved = moved(doors, angles);
    assertEquals(1, moved.size(), "one door moved");
    OpenCloseDoor door = (OpenCloseDoor) moved.get(0);
    float open = door.doorAngle.get();
    stand(-1200, -1385, 0, () -> door.doorAngle.get() > open);
    assertTrue(door.doorAngle.get() > open);
  }

  /** The doors whose angle differs from the one read before. */
  static ArrayList moved(ArrayList doors, ArrayList angles) {
    ArrayList moved = new ArrayList();
    for (int i = 0; i < doors.size(); i++)
      if (((OpenCloseDoor) doors.get(i)).doorAngle.get() != ((Float) angles.get(i)).floatValue()) moved.add(doors.get(i));
    return moved;
  }

  @Test
  void aRoomWallStopsThePlayer() {
    // The front wall of the house at (-1200, -1250) has no opening; its outer face is at z -1142.
    stand(-1200, -1080, 0);
    // Three seconds of walking would take him well past it.
    for (BooleanSupplier walked = World.later(3); !walked.getAsBoolean();)
      world.key(KeyEvent.VK_W);
    float z = WorldTheater.player.loc.z();
    assertTrue(z < -1125 && z > -1142, "z: " + z);
  }
}
