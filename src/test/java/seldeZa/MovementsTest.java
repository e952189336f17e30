package seldeZa;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;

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

  /** Draws frames for the given seconds of program time. */
  static void run(float seconds) {
    long end = System.currentTimeMillis() + (long) (seconds * 1000);
    while (System.currentTimeMillis() < end) world.frames(1);
  }

  /** Puts the player standing at x, y, z, facing rot, and lets the level run for a while. */
  static void place(float x, float y, float z, float rot, float seconds) {
    player.loc.set(x, y, z);
    player.rot.set(rot);
    player.v = 0;
    run(seconds);
  }

  static void hold(int key, float seconds) {
    world.renderer.keyPressed(new KeyEvent(world.canvas, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
    run(seconds);
    world.renderer.keyReleased(new KeyEvent(world.canvas, KeyEvent.KEY_RELEASED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
  }

  @Test
  void theLevelDrawsTheWalkwayAndTowerAndRegistersThePlayersFigure() {
    place(0, 0, -400, 124, 1);
    assertTrue(world.colours() > 20);
    assertSame(Start.bonesMeshOfPlayer, ((JoglNode) player.node).getObject());
  }

  @Test
  void thePoolSwitchesToSwimmingAndLeavingItToWalking() {
    place(-800, 100, -1175, 0, 0.5f);
    assertEquals(60, player.canSwim);
    assertEquals(180, player.waterLevel);
    assertEquals(50, player.maxSpeed);
    place(0, 0, -300, 0, 0.2f);
    assertEquals(0, player.canSwim);
    assertEquals(250, player.maxSpeed);
  }

  @Test
  void facingALadderClimbsUpWithWAndSpaceLetsGo() {
    place(300, 0, -850, 0, 0.2f);
    assertEquals(60, player.canClimb);
    hold(KeyEvent.VK_W, 1);
    assertTrue(player.loc.y() > 20);
    world.key(KeyEvent.VK_SPACE);
    assertEquals(0, player.canClimb);
    place(300, 0, -850, 90, 0.2f);
    assertEquals(0, player.canClimb);
  }

  @Test
  void aDoorSwitchOpensBothDoorsAndSteppingOnAgainClosesThem() {
    float door1 = Movements.door1.doorAngle.get(), door2 = Movements.door2.doorAngle.get();
    place(687, 0, -100, 0, 1);
    assertTrue(Movements.door1.doorAngle.get() > door1);
    assertTrue(Movements.door2.doorAngle.get() < door2);
    place(650, 0, -100, 0, 0.2f);
    door1 = Movements.door1.doorAngle.get();
    place(687, 0, -100, 0, 1);
    assertTrue(Movements.door1.doorAngle.get() < door1);
  }

  @Test
  void aPlankHoldsThePlayerOnItsSlopedTop() {
    // The plank from the pole top at (300, 42, -160) towards (420, 70, -280), halfway and 1 thick
    // above its centre line.
    place(360, 100, -220, 0, 1);
    assertEquals(57, player.loc.y(), 1);
  }

  @Test
  void underARopeThePlayerClingsWhenFacingAlongItAndSlidesDown() {
    // The rope from (650, 400, 450) down to (250, 170, 1400); a fifth of the way along it hangs at
    // 354, so the strip where the player clings reaches from 288 up to 353.
    place(570, 320, 640, 112.8f, 0.2f);
    assertEquals(0, player.canCling);
    place(570, 320, 640, 202.8f, 0.2f);
    assertEquals(60, player.canCling);
    float z = player.loc.z(), y = player.loc.y();
    run(0.5f);
    assertTrue(player.loc.z() > z && player.loc.y() < y);
    world.key(KeyEvent.VK_SPACE);
    run(0.2f);
    assertEquals(0, player.canCling);
  }
}
