package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Pasek klawiszy funkcyjnych u dolu ekranu; icon to znacznik startu na mapie.
 */
public final class SoftKeys {
   public Image icon;
   private Font2 font = Font2.create();

   public SoftKeys() {
      try {
         // If loading fails, icon stays null.
         icon = Image.createImage("/start.png");
      } catch (Exception e) {
         Platform.reportError(e, "SoftKeys");
      }
   }

   // each label on its own dark box; a null label leaves its side as it is
   public final void drawSoftKeys(Graphics g, String left, String right) {
      // Box height is one line plus a pixel above and below.
      int h = font.lineHeight(1) + 2;
      int y = Game.screenHeight - h;
      if (left != null) {
         int w = font.stringWidth(left.length()) + 4;
         g.setColor(0x202020);
         g.fillRect(0, y, w, h);
         font.draw(g, 2, y + 1, new StringBuffer(left));
      }
      if (right != null) {
         // The right box ends at the screen edge; text is inset 2 pixels in both boxes.
         int w = font.stringWidth(right.length()) + 4;
         g.setColor(0x202020);
         g.fillRect(Game.screenWidth - w, y, w, h);
         font.draw(g, Game.screenWidth - w + 2, y + 1, new StringBuffer(right));
      }
   }
}
