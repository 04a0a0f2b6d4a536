package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Pasek klatek o rownej szerokosci w jednym obrazku (uzywany tez jako font).
 */
public final class Sprite {
   public Image image;
   public int frameWidth;
   public int frameHeight;

   public Sprite(Image image, int frameWidth) {
      this.image = image;
      this.frameWidth = frameWidth;
      // A frame is the full image height; frame n starts at x = n * frameWidth.
      this.frameHeight = image.getHeight();
   }

   public final void drawFrame(Graphics g, int frame, int x, int y) {
      // frame must lie within the strip: 0 to image width / frameWidth - 1.
      g.drawRegion(image, frame * frameWidth, 0, frameWidth, frameHeight, 0, x, y, Graphics.TOP | Graphics.LEFT);
   }
}
