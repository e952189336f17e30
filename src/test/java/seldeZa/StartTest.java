/*
 * Drives level 9's renderer through keys and mouse events: L wraps from the last level to level 0,
 * M, F, minus, U and W change the view, fog, fog density, culling and speed, and a drag turns the
 * player.
 */
package seldeZa;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

class StartTest {

  @Test
  void lAfterTheLastLevelComesBackToTheFirst() {
    World w = new World(9).frames(2);
    w.key(KeyEvent.VK_L);
    assertEquals(0, w.renderer.LEVEL);
    assertTrue(w.frames(3).colours() > 2);
    w.close();
  }

  @Test
  void keysChangeViewFogCullingAndSpeed() throws Exception {
    World w = new World(9).frames(2);
    w.key(KeyEvent.VK_M);
    assertEquals(3, w.renderer.firstPersonView);
    w.key(KeyEvent.VK_F);
    assertTrue(Start.QuaderRenderer.fogIsOn);
    // fogDensity is private, so it is read through reflection before and after the minus key.
    java.lang.reflect.Field density = Start.QuaderRenderer.class.getDeclaredField("fogDensity");
    density.setAccessible(true);
    float fog = density.getFloat(w.renderer);
    w.key(KeyEvent.VK_MINUS);
    assertTrue(density.getFloat(w.renderer) < fog);
    int kind = Start.QuaderRenderer.OcclusionCullingKind;
    w.key(KeyEvent.VK_U);
    // U cycles 0, 1, 2 and back to 0, hence the modulo.
    assertEquals((kind + 1) % 3, Start.QuaderRenderer.OcclusionCullingKind);
    float x = w.renderer.player.loc.x(), z = w.renderer.player.loc.z();
    w.key(KeyEvent.VK_W);
    assertTrue(w.renderer.player.v > 0);
    w.frames(5);
    // Compares squared distances from the origin in x and z before and after five frames.
    assertNotEquals(x * x + z * z, w.renderer.player.loc.x() * w.renderer.player.loc.x() + w.renderer.player.loc.z() * w.renderer.player.loc.z());
    w.close();
  }

  @Test
  void draggingTheMouseTurnsThePlayer() {
    World w = new World(9).frames(2);
    float angle = w.renderer.player.rot.get();
    // A press at (100, 100) and then a drag to (200, 100) moves the mouse 100 pixels sideways with
    // button 1 held.
    w.renderer.mousePressed(new MouseEvent(w.canvas, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_MASK, 100, 100, 1, false));
    w.renderer.mouseDragged(new MouseEvent(w.canvas, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_MASK, 200, 100, 1, false));
    assertNotEquals(angle, w.renderer.player.rot.get());
    w.close();
  }
}
