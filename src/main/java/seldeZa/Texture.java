package seldeZa;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;

import net.java.games.jogl.GL;

/**
 * An image loaded by TextureLoader. It keeps the image and its resource name; the GL texture is
 * made on the first bind, in the thread that draws, scaled to the next power of two in size.
 */
class Texture {

  final String resourceName;
  private final BufferedImage image;
  private final int width, height;
  private final GL gl;
  private int textureId = 0;

  Texture(String resourceName, BufferedImage image, GL gl) {
    this.resourceName = resourceName;
    this.image = image;
    this.gl = gl;
    width = powerOfTwo(image.getWidth());
    height = powerOfTwo(image.getHeight());
  }

  private static int powerOfTwo(int n) {
    int p = 1;
    while (p < n) p *= 2;
    return p;
  }

  public void bind(GL gl) {
    gl.glBindTexture(GL.GL_TEXTURE_2D, getTextureId());
  }

  /** The GL name of this texture, uploaded on the first call. */
  public int getTextureId() {
    if (textureId == 0) {
      int[] id = new int[1];
      gl.glGenTextures(1, id);
      textureId = id[0];
      // Drawn upside down, because GL starts its rows at the bottom of the image.
      BufferedImage rgba = new BufferedImage(width, height, BufferedImage.TYPE_4BYTE_ABGR);
      Graphics2D g = rgba.createGraphics();
      g.drawImage(image, 0, height, width, -height, null);
      g.dispose();
      byte[] abgr = ((java.awt.image.DataBufferByte) rgba.getRaster().getDataBuffer()).getData();
      ByteBuffer pixels = ByteBuffer.allocateDirect(abgr.length);
      for (int i = 0; i < abgr.length; i += 4) {
        pixels.put(abgr[i + 3]).put(abgr[i + 2]).put(abgr[i + 1]).put(abgr[i]);
      }
      pixels.flip();
      gl.glBindTexture(GL.GL_TEXTURE_2D, textureId);
      gl.glTexParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_MIN_FILTER, GL.GL_LINEAR);
      gl.glTexParameteri(GL.GL_TEXTURE_2D, GL.GL_TEXTURE_MAG_FILTER, GL.GL_LINEAR);
      gl.glTexImage2D(GL.GL_TEXTURE_2D, 0, GL.GL_RGBA, width, height, 0, GL.GL_RGBA, GL.GL_UNSIGNED_BYTE, pixels);
    }
    return textureId;
  }

  public BufferedImage getBufferedImage() {
    return image;
  }

  public int getImageWidth() {
    return image.getWidth();
  }

  public int getImageHeight() {
    return image.getHeight();
  }

  /** Width of the GL texture in pixels. */
  public int getWidth() {
    return width;
  }

  /** Height of the GL texture in pixels. */
  public int getHeight() {
    return height;
  }
}
