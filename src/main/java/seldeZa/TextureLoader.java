package seldeZa;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;

import javax.imageio.ImageIO;

import net.java.games.jogl.GL;

/**
 * Loads images from the class path as textures, each name once.
 */
class TextureLoader {

  private final GL gl;
  private final HashMap table = new HashMap();

  TextureLoader(GL gl) {
    this.gl = gl;
  }

  /** The texture of that resource name; a name that is not there throws. */
  public Texture getTexture(String resourceName) throws IOException {
    Texture texture = (Texture) table.get(resourceName);
    if (texture != null) return texture;
    URL url = TextureLoader.class.getClassLoader().getResource(resourceName);
    if (url == null) throw new IOException("Cannot find: " + resourceName);
    BufferedImage image = ImageIO.read(url);
    if (image == null) throw new IOException("Cannot read: " + resourceName);
    texture = new Texture(resourceName, image, gl);
    table.put(resourceName, texture);
    return texture;
  }
}
