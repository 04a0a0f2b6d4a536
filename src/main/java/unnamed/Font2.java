/*
 * Draws text in a fixed-width bitmap font kept as a strip of sprite frames. Each character is
 * lower-cased, looked up in the static charset, and drawn as the frame at that index. Widths and
 * heights come from the frame size. The sprite is fetched from the resource pool registered
 * through onResourceLoaded, and loaded lazily as FONT_NORMAL if none was selected.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Font bitmapowy o stalej szerokosci znaku: pasek komorek w kolejnosci MyMidlet.language.
 */
public final class Font2 {
   private static char[] charset;
   private static short poolId = -1;
   private static Font2 instance;

   private Sprite sprite;

   public static void setCharset(char[] chars) {
      charset = chars;
   }

   // the resource pool that holds the fonts
   public static void onResourceLoaded(short id) {
      poolId = id;
   }

   public static Sprite load(String name) {
      return (Sprite) ResourcePool.getInstance().get(name, poolId);
   }

   public static Font2 create() {
      if (instance == null) instance = new Font2();
      return instance;
   }

   public final void select(Sprite font) {
      sprite = font;
   }

   private Sprite font() {
      if (sprite == null) sprite = load("FONT_NORMAL");
      return sprite;
   }

   // width of len characters
   public final int stringWidth(int len) {
      return len * font().frameWidth;
   }

   // height of the given number of lines
   public final int lineHeight(int lines) {
      // Each line takes one pixel more than the frame height, so 3 lines of an 8-pixel font take
      // 27 pixels.
      return lines * (font().frameHeight + 1);
   }

   public final void draw(Graphics g, int x, int y, StringBuffer text) {
      Sprite font = font();
      for (int i = 0; i < text.length(); i++) {
         int cell = cellOf(text.charAt(i));
         // Index 0 doubles as "not found", so the charset's first entry and any unknown character
         // leave a blank cell, but the pen still advances one cell.
         if (cell > 0) font.drawFrame(g, cell, x, y);
         x += font.frameWidth;
      }
   }

   /**
    * Linear search over the charset; a character missing from it maps to cell 0.
    */
   private static int cellOf(char c) {
      c = Character.toLowerCase(c);
      for (int i = 0; i < charset.length; i++) {
         if (charset[i] == c) return i;
      }
      return 0;
   }
}
