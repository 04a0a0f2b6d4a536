/*
 * Loads a run-length encoded image of palette indices and draws it into a PixelBuffer, scaled and
 * optionally mirrored, with clipping and depth testing. pixels and runs are parallel arrays: entry
 * n holds a palette index and the number of source pixels it covers, running in row-major order
 * across the whole image. The draw methods walk the runs forward with a single cursor and map
 * target pixels to 16.16 fixed-point source positions. Index 0 is never drawn, and colours come
 * from the loaded palette, from setPalette, or from a tinted copy built for each call.
 */
package unnamed;

import java.io.DataInputStream;

public final class RleImage
{
  public int width;

  public int height;

  public byte[] pixels;

  public byte[] runs;

  public byte paletteSize;

  public int[] palette;

  /**
   * A bitDepth of -1 makes the bit count come from the stream; when requested, the palette follows
   * the run data in the same stream.
   */
  public RleImage(DataInputStream stream, boolean withPalette, int bitDepth) {
    loadRle(stream, bitDepth);
    if (withPalette)
      loadPalette(stream);
  }

  // Reads the packed stream; each byte holds a palette index and, when the
  // high bits are set, an inline run length, otherwise the length comes from the extra bytes.
  private void loadRle(DataInputStream stream, int bits)
  {
    try {
      this.width = stream.readShort();
      this.height = stream.readShort();
      if (bits == -1) {
        bits = stream.readByte();
      }
      // For bits = 3, valueShift is 5, so flagMask is 0xE0 (the inline length field) and valueMask
      // is 0x1F (the index).
      int valueShift = 8 - bits;
      int valueMask = (1 << valueShift) - 1;
      int flagMask = (1 << bits) - 1 << valueShift;
      int range = 1 << bits;
      short count = stream.readShort();
      short extraCount = stream.readShort();
      this.pixels = new byte[count];
      this.runs = new byte[count];

      // read can return fewer bytes than requested, so each array is filled in a loop.
      int remaining = count;
      while (remaining > 0) {
        remaining -= stream.read(this.pixels, count - remaining, remaining);
      }
      // The extra length bytes land at the tail of runs, starting at index count - extraCount.
      remaining = extraCount;
      while (remaining > 0) {
        remaining -= stream.read(this.runs, count - remaining, remaining);
      }
      // runs[px] is rewritten in place while extras are read from runIdx. runIdx stays at or ahead
      // of px as long as extraCount equals the number of entries without an inline length, so no
      // unread extra is overwritten.
      int runIdx = count - extraCount;
      for (int px = 0; px < count; px++) {
        byte raw = this.pixels[px];
        byte value;
        if ((raw & flagMask) != 0)
        {
          // raw is a signed byte, so the shift sign-extends, and a set top bit yields a negative
          // value here.
          value = (byte)(raw >> valueShift);
          if (value < 0) {
            value = (byte)(range - value);
          }
          raw = (byte)(raw & valueMask);
        }
        else {
          value = this.runs[(runIdx++)];
        }
        this.pixels[px] = raw;
        this.runs[px] = value;
      }
    } catch (Exception e) {
      // The exception is reported and the fields keep whatever was set before it.
      Platform.reportError(e, "rleLoading");
    }
  }

  // Palette entries are 12-bit RGB expanded to 24 bits.
  private void loadPalette(DataInputStream stream)
  {
    try {
      this.paletteSize = stream.readByte();
      this.palette = new int[this.paletteSize];
      for (int idx = 0; idx < this.paletteSize; idx++) {
        short packed = stream.readShort();
        // Each nibble becomes the high nibble of its colour byte, so 0xF80 gives 0xF08000.
        this.palette[idx] = ((packed & 0xF00) << 12) + ((packed & 0xF0) << 8) + ((packed & 0xF) << 4);
      }
    }
    catch (Exception e) {
      Platform.reportError(e, "loadImageTable");
    }
  }

  /**
   * The array is used as given, and drawing indexes it with values from pixels, so it needs an
   * entry for every index used.
   */
  public final void setPalette(int size, int[] palette) {
    this.paletteSize = (byte)size;
    this.palette = palette;
  }

  // Draws the image scaled to dstW x dstH; a pixel is written only where the
  // buffer's layer value is not lower than the given layer.
  public final void drawScaled(PixelBuffer buf, int x, int y, int dstW, int dstH, int layer, int tintAdd, int tintMul) throws Exception
  {
    int[] dstPixels = buf.pixels;
    byte[] dstDepths = buf.depths;
    byte layerByte = (byte)layer;
    int dstWidth = buf.width;

    // Rows are relative to y and kept inside the clip. With clipBottom 159, dstH 20 and y 150,
    // endRow is 9, so target rows 150 to 158 are drawn.
    int startRow = y >= buf.clipY ? 0 : buf.clipY - y;
    int endRow = y < buf.clipBottom - dstH ? dstH : buf.clipBottom - y;
    int rowCount = endRow - startRow;
    if (rowCount <= 0) return;

    int startCol = x >= buf.clipX ? 0 : buf.clipX - x;
    int endCol = x < buf.clipRight - dstW ? dstW : buf.clipRight - x;
    int colCount = endCol - startCol;
    if (colCount <= 0) return;

    // Steps are source pixels per target pixel in 16.16 fixed point; a 32-pixel-wide image drawn
    // 64 wide gives stepX 32768, which is half a pixel.
    int stepX = (this.width << 16) / dstW;
    int stepY = (this.height << 16) / dstH;
    int accY = 0;
    // rowSrc[k] is the source row sampled by target row k, rounded down. It never decreases as k
    // grows, which the forward-only run cursor depends on.
    int[] rowSrc = new int[dstH];
    for (int k = 0; k < dstH; k++) {
      rowSrc[k] = (accY >> 16);
      accY += stepY;
    }


    // runEnd is the linear source position (row * width + column, in 16.16) where the current run
    // ends, and runPos is one past that run. The cursor never moves back, so rows are visited in
    // increasing order, and positions fit in an int only while width * height stays below 32768.
    int runPos = 0;
    int runEnd = this.runs[(runPos++)] << 16;

    int[] tinted;
    // A non-negative tintAdd builds the colours as (colour * tintMul + tintAdd) >> 4 with full
    // alpha. For example, tintMul 16 with tintAdd 0 keeps the colours and makes them opaque.
    if (tintAdd >= 0) {
      tinted = new int[this.paletteSize];
      for (int k = this.paletteSize - 1; k >= 0; k--)
        tinted[k] = ((this.palette[k] * tintMul + tintAdd >> 4) | 0xFF000000);
    } else {
      tinted = this.palette;
    }

    // A step of at least one source row means no two target rows share a source row, so each row
    // is drawn on its own.
    if (stepY >= 65536)
    {
      for (int row = startRow; row < endRow; row++)
      {
        // Starts one pixel left of the first visible column, because every write increments dstIdx
        // first.
        int dstIdx = x + startCol + (y + row) * dstWidth - 1;
        // srcX is the linear source position of the first visible column; the loop below advances
        // whole runs until it reaches the run that contains srcX, and that run's index is at
        // runPos - 1.
        int srcX = (rowSrc[row] * this.width << 16) + startCol * stepX;

        while (srcX >= runEnd) {
          runEnd += (this.runs[(runPos++)] << 16);
        }
        byte index = this.pixels[(runPos - 1)];
        int col = startCol;
        while (col < endCol)
        {
          if (srcX >= runEnd) {
            runEnd += (this.runs[runPos] << 16);
            index = this.pixels[(runPos++)];
          }
          // Index 0 is skipped in one step over the columns whose samples fall inside the run.
          // With 3.5 source pixels left and stepX 1.0, it skips 4 columns, leaving srcX past
          // runEnd so the loop below writes nothing.
          if (index == 0) {
            int skip = (runEnd - srcX) / stepX + 1;
            col += skip;
            dstIdx += skip;
            srcX += skip * stepX;
          }
          int color = tinted[index];
          // Because && stops at the srcX test, col advances only for columns that are actually
          // consumed.
          while ((srcX < runEnd) && (col++ < endCol))
          {
            dstIdx++;
            // A pixel is written where the stored depth is at least layer and then takes layer as
            // its depth. Equal layers therefore overdraw, and a lower layer drawn earlier blocks a
            // higher one.
            if (dstDepths[dstIdx] >= layer) {
              dstPixels[dstIdx] = color;
              dstDepths[dstIdx] = layerByte;
            }
            srcX += stepX;
          }
        }
      }
    }
    else
    {
      // When enlarging vertically, consecutive target rows sharing a source row are drawn together.
      for (int row = startRow; row < endRow; ) {
        int dstIdx = x + startCol + (y + row) * dstWidth - 1;
        int srcX = (rowSrc[row] * this.width << 16) + startCol * stepX;

        // Gathers the following target rows that sample the same source row, because the run
        // cursor cannot go back to read that row again.
        int runKey = rowSrc[(row++)];
        int runCount = 1;
        while ((row < endRow) && (rowSrc[row] == runKey)) {
          runCount++;
          row++;
        }

        while (srcX >= runEnd) {
          runEnd += (this.runs[(runPos++)] << 16);
        }
        byte index = this.pixels[(runPos - 1)];
        int col = startCol;
        // runCount 1 draws a single row, 2 also writes the pixel one row below, and larger counts
        // write a column of runCount pixels.
        if (runCount == 1)
        {
          while (col < endCol)
          {
            if (srcX >= runEnd) {
              runEnd += (this.runs[runPos] << 16);
              index = this.pixels[(runPos++)];
            }
            if (index == 0) {
              int skip = (runEnd - srcX) / stepX + 1;
              col += skip;
              dstIdx += skip;
              srcX += skip * stepX;
            }
            int color = tinted[index];
            while ((srcX < runEnd) && (col++ < endCol))
            {
              dstIdx++;
              if (dstDepths[dstIdx] >= layer) {
                dstPixels[dstIdx] = color;
                dstDepths[dstIdx] = layerByte;
              }
              srcX += stepX;
            }
          }
        }
        else if (runCount == 2)
        {
          int pairIdx = dstIdx + dstWidth;
          while (col < endCol)
          {
            if (srcX >= runEnd) {
              runEnd += (this.runs[runPos] << 16);
              index = this.pixels[(runPos++)];
            }
            if (index == 0) {
              int skip = (runEnd - srcX) / stepX + 1;
              col += skip;
              dstIdx += skip;
              pairIdx += skip;
              srcX += skip * stepX;
            }
            int color = tinted[index];
            while ((srcX < runEnd) && (col++ < endCol))
            {
              dstIdx++;
              if (dstDepths[dstIdx] >= layer) {
                dstPixels[dstIdx] = color;
                dstDepths[dstIdx] = layerByte;
              }
              pairIdx++;
              if (dstDepths[pairIdx] >= layer) {
                dstPixels[pairIdx] = color;
                dstDepths[pairIdx] = layerByte;
              }
              srcX += stepX;
            }
          }
        }
        else {
          while (col < endCol)
          {
            if (srcX >= runEnd) {
              runEnd += (this.runs[runPos] << 16);
              index = this.pixels[(runPos++)];
            }
            if (index == 0) {
              int skip = (runEnd - srcX) / stepX + 1;
              col += skip;
              dstIdx += skip;
              srcX += skip * stepX;
            }
            int color = tinted[index];
            while ((srcX < runEnd) && (col++ < endCol))
            {
              dstIdx++;
              int p = dstIdx;
              // Each of the runCount target rows is checked against its own depth.
              for (int n = runCount; n > 0; ) {
                if (dstDepths[p] >= layer) {
                  dstPixels[p] = color;
                  dstDepths[p] = layerByte;
                }
                n--; p += dstWidth;
              }
              srcX += stepX;
            }
          }
        }
      }
    }
  }

  // Same as drawScaled, but mirrored horizontally.
  public final void drawScaledMirrored(PixelBuffer buf, int x, int y, int dstW, int dstH, int layer, int tintAdd, int tintMul) throws Exception
  {
    int[] dstPixels = buf.pixels;
    byte[] dstDepths = buf.depths;
    byte layerByte = (byte)layer;
    int dstWidth = buf.width;

    int startRow = y >= buf.clipY ? 0 : buf.clipY - y;
    int endRow = y < buf.clipBottom - dstH ? dstH : buf.clipBottom - y;
    int rowCount = endRow - startRow;
    if (rowCount <= 0) return;

    int startCol = x >= buf.clipX ? 0 : buf.clipX - x;
    int endCol = x < buf.clipRight - dstW ? dstW : buf.clipRight - x;
    int colCount = endCol - startCol;
    if (colCount <= 0) return;

    int stepX = (this.width << 16) / dstW;
    int stepY = (this.height << 16) / dstH;
    int accY = 0;
    int[] rowSrc = new int[dstH];
    for (int k = 0; k < dstH; k++) {
      rowSrc[k] = (accY >> 16);
      accY += stepY;
    }


    int runPos = 0;
    int runEnd = this.runs[(runPos++)] << 16;

    int[] tinted;
    if (tintAdd >= 0) {
      tinted = new int[this.paletteSize];
      for (int k = this.paletteSize - 1; k >= 0; k--)
        tinted[k] = ((this.palette[k] * tintMul + tintAdd >> 4) | 0xFF000000);
    } else {
      tinted = this.palette;
    }
    // Columns are counted from the image's left edge in source order, and target column c shows
    // mirrored column dstW - 1 - c. With dstW 40 and endCol 30, source columns 10 to 39 fill
    // target columns 29 down to 0.
    int startX = dstW - endCol;
    int endX = startX + colCount;

    if (stepY >= 65536)
    {
      for (int row = startRow; row < endRow; row++)
      {
        // Equals x + endCol, one past the rightmost visible column; dstIdx is decremented before
        // each write, so pixels are filled right to left while srcX moves right.
        int dstIdx = x + dstW - startX + (y + row) * dstWidth;
        int srcX = (rowSrc[row] * this.width << 16) + startX * stepX;

        while (srcX >= runEnd) {
          runEnd += (this.runs[(runPos++)] << 16);
        }
        byte index = this.pixels[(runPos - 1)];
        int col = startX;
        while (col < endX)
        {
          if (srcX >= runEnd) {
            runEnd += (this.runs[runPos] << 16);
            index = this.pixels[(runPos++)];
          }
          if (index == 0) {
            int skip = (runEnd - srcX) / stepX + 1;
            col += skip;
            dstIdx -= skip;
            srcX += skip * stepX;
          }
          int color = tinted[index];
          while ((srcX < runEnd) && (col++ < endX))
          {
            dstIdx--;
            if (dstDepths[dstIdx] >= layer) {
              dstPixels[dstIdx] = color;
              dstDepths[dstIdx] = layerByte;
            }
            srcX += stepX;
          }
        }
      }
    }
    else
    {
       for (int row = startRow; row < endRow; ) {
        int dstIdx = x + dstW - startX + (y + row) * dstWidth;
        int srcX = (rowSrc[row] * this.width << 16) + startX * stepX;

        // Rows sharing a source row are grouped for the same forward-only reason as in drawScaled.
        int runKey = rowSrc[(row++)];
        int runCount = 1;
        while ((row < endRow) && (rowSrc[row] == runKey)) {
          runCount++;
          row++;
        }

        while (srcX >= runEnd) {
          runEnd += (this.runs[(runPos++)] << 16);
        }
        byte index = this.pixels[(runPos - 1)];
        int col = startX;
        if (runCount == 1)
        {
          while (col < endX)
          {
            if (srcX >= runEnd) {
              runEnd += (this.runs[runPos] << 16);
              index = this.pixels[(runPos++)];
            }
            if (index == 0) {
              int skip = (runEnd - srcX) / stepX + 1;
              col += skip;
              dstIdx -= skip;
              srcX += skip * stepX;
            }
            int color = tinted[index];
            while ((srcX < runEnd) && (col++ < endX))
            {
              dstIdx--;
              if (dstDepths[dstIdx] >= layer) {
                dstPixels[dstIdx] = color;
                dstDepths[dstIdx] = layerByte;
              }
              srcX += stepX;
            }
          }
        }
        else if (runCount == 2)
        {
          int pairIdx = dstIdx + dstWidth;
          while (col < endX)
          {
            if (srcX >= runEnd) {
              runEnd += (this.runs[runPos] << 16);
              index = this.pixels[(runPos++)];
            }
            if (index == 0) {
              int skip = (runEnd - srcX) / stepX + 1;
              col += skip;
              dstIdx -= skip;
              pairIdx -= skip;
              srcX += skip * stepX;
            }
            int color = tinted[index];
            while ((srcX < runEnd) && (col++ < endX))
            {
              dstIdx--;
              if (dstDepths[dstIdx] >= layer) {
                dstPixels[dstIdx] = color;
                dstDepths[dstIdx] = layerByte;
              }
              pairIdx--;
              if (dstDepths[pairIdx] >= layer) {
                dstPixels[pairIdx] = color;
                dstDepths[pairIdx] = layerByte;
              }
              srcX += stepX;
            }
          }
        }
        else {
          while (col < endX)
          {
            if (srcX >= runEnd) {
              runEnd += (this.runs[runPos] << 16);
              index = this.pixels[(runPos++)];
            }
            if (index == 0) {
              int skip = (runEnd - srcX) / stepX + 1;
              col += skip;
              dstIdx -= skip;
              srcX += skip * stepX;
            }
            int color = tinted[index];
            while ((srcX < runEnd) && (col++ < endX))
            {
              dstIdx--;
              int p = dstIdx;
              for (int n = runCount; n > 0; ) {
                if (dstDepths[p] >= layer) {
                  dstPixels[p] = color;
                  dstDepths[p] = layerByte;
                }
                n--; p += dstWidth;
              }
              srcX += stepX;
            }
          }
        }
      }
    }
  }
}
