package seldeZa;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Level 3 (Movements) as the player meets it: pool, ladder, door switch, planks and ropes. */
class MovementsTest {
  static World world;
  static Player player;

  @BeforeAll
  static void start() {
    world = new World(3).frames(2);
    player = Movements.player;
  }

  @AfterAll
  static void close() {
    world.close();
  }

  /** Puts the player standing at x, y, z, facing rot, and lets the level run until the state holds. */
  static void place(float x, float y, float z, float rot, BooleanSupplier state) {
    player.loc.set(x, y, z);
    player.rot.set(rot);
    player.v = 0;
    // The surface he stood on before lies no longer under him; the next frame finds the new one.
    player.heightNode = null;
    world.until(state);
  }

  /** Puts the player standing at x, y, z, facing rot, and lets the level run for a while. */
  static void place(float x, float y, float z, float rot, float seconds) {
    place(x, y, z, rot, World.later(seconds));
  }

  @Test
  void theLevelDrawsTheWalkwayAndTowerAndRegistersThePlayersFigure() {
    place(0, 0, -400, 124, 1);
    assertTrue(world.colours() > 20);
    assertSame(Start.bonesMeshOfPlayer, ((JoglNode) player.node).getObject());
  }

  @Test
  void thePoolSwitchesToSwimmingAndLeavingItToWalking() {
    place(-800, 100, -1175, 0, () -> player.canSwim == 60);
    assertEquals(60, player.canSwim);
    assertEquals(180, player.waterLevel);
    assertEquals(50, player.maxSpeed);
    place(0, 0, -300, 0, () -> player.canSwim == 0 && player.maxSpeed == 250);
    assertEquals(0, player.canSwim);
    assertEquals(250, player.maxSpeed);
  }

  @Test
  void facingALadderClimbsUpWithWAndSpaceLetsGo() {
    place(300, 0, -850, 0, () -> player.canClimb == 60);
    assertEquals(60, player.canClimb);
    world.hold(KeyEvent.VK_W, () -> player.loc.y() > 20);
    assertTrue(player.loc.y() > 20);
    world.key(KeyEvent.VK_SPACE);
    assertEquals(0, player.canClimb);
    place(300, 0, -850, 90, 0.2f);
    assertEquals(0, player.canClimb);
  }

  @Test
  void aDoorSwitchOpensBothDoorsAndSteppingOnAgainClosesThem() {
    float door1 = Movements.door1.doorAngle.get(), door2 = Movements.door2.doorAngle.get();
    place(687, 0, -100, 0, () -> Movements.door1.doorAngle.get() > door1 && Movements.door2.doorAngle.get() < door2);
    assertTrue(Movements.door1.doorAngle.get() > door1);
    assertTrue(Movements.door2.doorAngle.get() < door2);
    place(650, 0, -100, 0, 0.2f);
    float opening = Movements.door1.doorAngle.get();
    place(687, 0, -100, 0, () -> Movements.door1.doorAngle.get() < opening);
    assertTrue(Movements.door1.doorAngle.get() < opening);
  }

  @Test
  void aPlankHoldsThePlayerOnItsSlopedTop() {
    // The plank from the pole top at (300, 42, -160) towards (420, 70, -280), halfway and 1 thick
    // above its centre line.
    place(360, 100, -220, 0, () -> player.loc.y() == player.yZiel);
    assertEquals(57, player.loc.y(), 1);
  }

  @Test
  void underARopeThePlayerClingsWhenFacingAlongItAndSlidesDown() {
    // The rope from (650, 400, 450) down to (250, 170, 1400); a fifth of the way along it hangs at
    // 354, so the strip where the player clings reaches from 288 up to 353.
    place(570, 320, 640, 112.8f, 0.2f);
    assertEquals(0, player.canCling);
    place(570, 320, 640, 202.8f, () -> player.canCling == 60);
    assertEquals(60, player.canCling);
    float z = player.loc.z(), y = player.loc.y();
    world.until(() -> player.loc.z() > z && player.loc.y() < y);
    assertTrue(player.loc.z() > z && player.loc.y() < y);
    world.key(KeyEvent.VK_SPACE);
    world.until(() -> player.canCling == 0);
    assertEquals(0, player.canCling);
  }
}
