/*
 * Checks TextureLoader on its own and a textured list drawn through JoglWrapper. The loader takes
 * a null GL here because Texture stores the GL without using it until its first bind. The drawing
 * test makes a 64 by 64 frame, draws a textured box in display and reads back the middle pixel.
 */
package seldeZa;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.io.IOException;
import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

import net.java.games.jogl.GL;
import net.java.games.jogl.GLCanvas;
import net.java.games.jogl.GLCapabilities;
import net.java.games.jogl.GLDrawable;
import net.java.games.jogl.GLDrawableFactory;
import net.java.games.jogl.GLEventListener;

class JoglWrapperTest {

  @Test
  void textureLoaderLoadsFromTheClassPathAndThrowsOnAMissingName() throws IOException {
    TextureLoader loader = new TextureLoader(null);
    Texture t = loader.getTexture("images/bricks.jpg");
    // A second request for the same name returns the cached object from the loader's table.
    assertSame(t, loader.getTexture("images/bricks.jpg"));
    assertEquals("images/bricks.jpg", t.resourceName);
    // getResource finds nothing, so the loader throws "Cannot find" before it tries to read an
    // image.
    assertThrows(IOException.class, () -> loader.getTexture("images/none.jpg"));
  }

  @Test
  void aTexturedListDrawsIntoTheFrame() throws Exception {
    // Room for the whole frame, though only the one pixel read back is checked.
    final ByteBuffer pixels = ByteBuffer.allocateDirect(64 * 64 * 3);
    final boolean[] drawn = { false };
    Frame frame = new Frame();
    GLCanvas canvas = GLDrawableFactory.getFactory().createGLCanvas(new GLCapabilities());
    canvas.addGLEventListener(new GLEventListener() {
      public void init(GLDrawable drawable) {
      }

      public void display(GLDrawable drawable) {
        // The GL is set before any drawing call, and the loader is made with it, because the
        // texture is uploaded through that GL on its first bind.
        GL gl = JoglPrimitives.gl = drawable.getGL();
        JoglWrapper.textureloader = new TextureLoader(gl);
        int list = JoglWrapper.starterTexture("images/bricks.jpg");
        JoglWrapper.quader(1, 1, 1);
        JoglWrapper.finisherTexture();
        gl.glClearColor(0, 0, 0, 1);
        gl.glClear(GL.GL_COLOR_BUFFER_BIT);
        JoglWrapper.call(list);
        int[] viewport = new int[4];
        gl.glGetIntegerv(GL.GL_VIEWPORT, viewport);
        // Reads one RGB pixel at the centre of the viewport. The first byte of the buffer is its
        // red value.
        gl.glReadPixels(viewport[2] / 2, viewport[3] / 2, 1, 1, GL.GL_RGB, GL.GL_UNSIGNED_BYTE, pixels);
        drawn[0] = true;
      }

      public void reshape(GLDrawable drawable, int x, int y, int width, int height) {
      }

      public void displayChanged(GLDrawable drawable, boolean modeChanged, boolean deviceChanged) {
      }
    });
    frame.add(canvas);
    frame.setSize(64, 64);
    frame.setVisible(true);
    // The frame is disposed and the pixel checked only once display has set drawn.
    World.until(canvas, () -> drawn[0]);
    frame.dispose();
    assertEquals((byte) 255, pixels.get(0), "the white box covers the middle of the view");
  }
}
