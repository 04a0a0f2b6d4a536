/*
 * Builds an opaque ARGB palette by blending linearly between key colours, and passes pixel arrays
 * to the platform's drawRGB and getRGB calls.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Operacje na pikselach ARGB: paleta z kolorow kluczowych, rysowanie i odczyt.
 */
public final class ImageUtil {

   // keys: {r, g, b, index}, in rising index; colours between two keys are blended
   public static int[] buildPalette(int[][] keys, int size) {
      int[] palette = new int[size];
      int key = 0;
      for (int i = 0; i < size; i++) {
         while (key < keys.length - 2 && i > keys[key + 1][3]) key++;
         int[] a = keys[key];
         int[] b = keys.length > 1 ? keys[key + 1] : a;
         int span = b[3] - a[3];
         // A single key, or two keys at one index, gives span 0 and a flat colour; clamping t
         // holds indices past the last key at its colour.
         int t = span <= 0 ? 0 : i - a[3];
         if (t < 0) t = 0;
         if (t > span) t = span;
         int r = span <= 0 ? a[0] : a[0] + (b[0] - a[0]) * t / span;
         int g = span <= 0 ? a[1] : a[1] + (b[1] - a[1]) * t / span;
         int bl = span <= 0 ? a[2] : a[2] + (b[2] - a[2]) * t / span;
         palette[i] = 0xFF000000 | (r << 16) | (g << 8) | bl;
      }
      return palette;
   }

   public static void drawRgb(Graphics g, int[] pixels, int offset, int scan, int x, int y, int w, int h, boolean alpha) {
      g.drawRGB(pixels, offset, scan, x, y, w, h, alpha);
   }

   public static void readPixels(Image image, int[] pixels, int offset, int scan, int x, int y, int w, int h) {
      image.getRGB(pixels, offset, scan, x, y, w, h);
   }
}
