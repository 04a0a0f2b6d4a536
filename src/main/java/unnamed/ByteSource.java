package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Wzor zabudowy kafla terenu (domy, drzewa): lista blokow podniesionych nad grunt.
 * Wzory czyta TileTable; kazdy zbudowany kafel dostaje swoja kopie wbita w wysokosci.
 */
public final class ByteSource {
   public int count;
   // block position in the tile, side and height above the ground
   public byte[] xs, ys, sizes, heights;

   // read a pattern: n, then n x (x, y, size, height); x and y are scaled into the tile
   public ByteSource(DataInputStream stream, int scale) throws IOException {
      count = stream.readByte();
      xs = new byte[count];
      ys = new byte[count];
      sizes = new byte[count];
      heights = new byte[count];
      for (int i = 0; i < count; i++) {
         // Source coordinates 0..255 are scaled by scale/1024, e.g. 128 with scale 512 gives 64.
         // The byte cast can wrap above 127; the mask in the tile constructor folds it back to the
         // same cell.
         xs[i] = (byte) ((stream.readByte() & 0xFF) * scale >> 10);
         ys[i] = (byte) ((stream.readByte() & 0xFF) * scale >> 10);
         sizes[i] = stream.readByte();
         heights[i] = stream.readByte();
      }
   }

   // the pattern raised on the ground of one tile
   public ByteSource(ByteGrid tile, ByteSource pattern) {
      count = pattern.count;
      // The block arrays are shared with the pattern, not copied; only the tile's heights are
      // changed.
      xs = pattern.xs;
      ys = pattern.ys;
      sizes = pattern.sizes;
      heights = pattern.heights;
      int mask = (1 << tile.shift) - 1;
      for (int i = 0; i < count; i++) {
         for (int by = 0; by < sizes[i]; by++) {
            for (int bx = 0; bx < sizes[i]; bx++) {
               // Blocks that run past the tile edge wrap to the opposite side. Cells are row-major
               // with rows 1 << shift wide.
               int index = ((xs[i] + bx) & mask) + (((ys[i] + by) & mask) << tile.shift);
               int raised = tile.data[index] + heights[i];
               // Capped at 127 so that a tall block cannot wrap to a negative height.
               tile.data[index] = (byte) (raised > 127 ? 127 : raised);
            }
         }
      }
   }
}
