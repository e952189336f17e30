package seldeZa;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.java.games.jogl.GL;
import net.java.games.jogl.GLDrawable;
import net.java.games.jogl.GLEventListener;

class VillageCameraTest {

  @BeforeEach
  void freshTexturesForTheFreshContextOfEachWorld() {
    JoglWrapper.textureloader = null;
  }

  @Test
  void villageDrawsItsHousesAndARoomWallStopsThePlayerWhereItsDoorLetsThePlayerIn() {
    World world = new World(7).frames(3);
    try {
      assertTrue(world.colours() > 3, "more than a blank frame");
      // In the free square east of the centre: inner 60 by 60, walls 8 thick from z -38 to -30
      // and 30 to 38, a door 50 wide in the wall at -z from x 182 to 232.
      inContext(world, gl -> JoglWrapper.room(gl, 215, 0, 60, 80, 60, 8, JoglPrimitives.FRONTSIDE, 5, 50,
          "images/floor.jpg", "images/bricks.jpg"));
      Player player = Village.player;

      player.loc.set(215, 0, 100);
      player.rot.set(0); // walks towards -z, onto the back wall
      world.hold(KeyEvent.VK_W, World.later(2));
      assertTrue(player.loc.z() > 38, "stopped outside the back wall at z " + player.loc.z());

      player.loc.set(215, 0, -60);
      player.rot.set(180); // walks towards +z, through the door
      world.hold(KeyEvent.VK_W, World.later(2));
      assertTrue(player.loc.z() > -30 && player.loc.z() < 30, "inside the room at z " + player.loc.z());
    } finally {
      world.close();
    }
  }

  @Test
  void aHouseLetsThePlayerInThroughTheDoorDrawnInItsLeftWall() {
    World world = new World(7).frames(3);
    try {
      // In the free square east of the centre: a house 60 by 60 whose left wall is drawn on the
      // +x side, from x 237 to 245, with a door from z -25 to 25. Its right wall, from x 185 to
      // 205, has none.
      inContext(world, gl -> {
        House house = new House();
        house.front = wall(8);
        house.back = wall(8);
        house.left = wall(8);
        house.right = wall(20);
        house.left.addWindow(-25, 1, 25, 80);
        house.make(215, 0, 0);
      });
      Player player = Village.player;
      player.loc.set(300, 0, 0);
      player.rot.set(270); // walks towards -x, onto the left wall
      BooleanSupplier late = World.later(4);
      world.hold(KeyEvent.VK_W, () -> player.loc.x() < 230 || late.getAsBoolean());
      assertTrue(player.loc.x() < 237, "inside the house at x " + player.loc.x());
      world.hold(KeyEvent.VK_W, World.later(2));
      assertTrue(player.loc.x() > 205, "stopped at the inside of the right wall at x " + player.loc.x());
    } finally {
      world.close();
    }
  }

  static Wall wall(float depth) {
    Wall wall = new Wall(60, 100, depth);
    wall.outside = wall.inside = new texDimension(JoglWrapper.getTexture("images/bricks.jpg"), 0, 100, 0, 100);
    return wall;
  }

  @Test
  void cameraDrawsItsHousesAndItsScreenTextureHoldsTheCapturedView() {
    // A capture is taken every twentieth of a second of the level's clock. From the second on,
    // the screen in the view shows the capture before it.
    World world = new World(8).until(() -> Camera.cameraTime > 0);
    float first = Camera.cameraTime;
    world.until(() -> Camera.cameraTime > first);
    try {
      assertTrue(world.colours() > 3, "more than a blank frame");
      ByteBuffer image = ByteBuffer.allocateDirect(Camera.cameraWidth * Camera.cameraHeight * 3);
      inContext(world, gl -> {
        gl.glBindTexture(GL.GL_TEXTURE_2D, Camera.textureImageId);
        gl.glPixelStorei(GL.GL_PACK_ALIGNMENT, 1);
        gl.glGetTexImage(GL.GL_TEXTURE_2D, 0, GL.GL_RGB, GL.GL_UNSIGNED_BYTE, image);
      });
      HashSet<Integer> colours = new HashSet<Integer>();
      for (int i = 0; i < image.capacity(); i += 3)
        colours.add(((image.get(i) & 255) << 16) | ((image.get(i + 1) & 255) << 8) | (image.get(i + 2) & 255));
      assertTrue(colours.size() > 10, "the texture holds a view, not the clear colour: " + colours.size());
    } finally {
      world.close();
    }
  }

  /** Runs code once in the level's GL context, after the level has drawn the next frame. */
  private static void inContext(World world, final Consumer<GL> code) {
    final boolean[] done = { false };
    world.canvas.addGLEventListener(new GLEventListener() {
      public void init(GLDrawable drawable) {
      }

      public void display(GLDrawable drawable) {
        if (!done[0]) code.accept(JoglPrimitives.gl = drawable.getGL());
        done[0] = true;
      }

      public void reshape(GLDrawable drawable, int x, int y, int width, int height) {
      }

      public void displayChanged(GLDrawable drawable, boolean modeChanged, boolean deviceChanged) {
      }
    });
    world.frames(1);
  }
}
