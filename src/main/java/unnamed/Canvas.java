package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Widok 3D (nie lcdui.Canvas): teren z TerrainMap i sprite'y obiektow rysowane do PixelBuffer.
 */
public final class Canvas {
   public int segmentCount;
   public int[] scaleTable;
   public int marginX;
   public int maxX;
   public PixelBuffer buffer;

   public Canvas(int width, int height) {
      buffer = new PixelBuffer(width, height);
      segmentCount = 120;
      scaleTable = new int[segmentCount];
      marginX = width >> 1;
      maxX = width + marginX;
   }

   public final void reset() {
   }

   public final void render(Graphics g, int top) throws Exception {
   }

   public final void drawSprite(Road3D sprite, int row, int screenX, int height, int angle) throws Exception {
   }
}
