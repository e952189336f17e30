package seldeZa;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

/**
 * A panel that paints its image, when it has one, over its background.
 */
class ImagePanel extends JPanel {
  BufferedImage image;

  void setImagePanel(BufferedImage image) {
    this.image = image;
    repaint();
  }

  public void paintComponent(Graphics g) {
    super.paintComponent(g);
    if (image != null) g.drawImage(image, 0, 0, this);
  }
}
