/*
 * Holds a row-major colour buffer and a same-sized depth buffer, plus a clip rectangle that
 * RleImage reads when drawing. setFill builds one row of fill colour and/or depth. applyFillColor
 * and applyFillDepth then copy that row over every row, and they do nothing until setFill has
 * built it.
 */
package unnamed;

public final class PixelBuffer
{
  public int[] pixels;
  private int[] fillRow;
  public byte[] depths;
  private byte[] fillDepth;
  public int width;
  public int height;
  public int clipX;
  public int clipY;
  public int clipRight;
  public int clipBottom;

  public PixelBuffer(int width, int height)
  {
    this.pixels = new int[width * height];
    this.depths = new byte[width * height];
    this.width = width;
    this.height = height;
    setClip(0, 0, width, height);
  }

  /**
   * A negative width or height is flipped, so x = 10 with w = -4 gives clipX 6 and clipRight 10.
   * Right and bottom are then held to width - 1 and height - 1.
   */
  public final void setClip(int x, int y, int w, int h)
  {
    if (w >= 0) {
      this.clipX = x;
      this.clipRight = (x + w);
    } else {
      this.clipRight = x;
      this.clipX = (x + w);
    }

    if (h >= 0) {
      this.clipY = y;
      this.clipBottom = (y + h);
    } else {
      this.clipBottom = y;
      this.clipY = (y + h);
    }

    if (this.clipX < 0) this.clipX = 0;
    if (this.clipY < 0) this.clipY = 0;
    if (this.clipRight >= this.width) this.clipRight = (this.width - 1);
    if (this.clipBottom >= this.height) this.clipBottom = (this.height - 1);
  }

  public final void setFill(int color, byte depth)
  {
    // A negative colour or depth leaves that fill row unchanged, so either one can be updated
    // alone.
    if (color >= 0) {
      if (this.fillRow == null)
        this.fillRow = new int[this.width];
      for (int k = 0; k < this.width; k++) {
        this.fillRow[k] = color;
      }
    }
    if (depth >= 0) {
      if (this.fillDepth == null)
        this.fillDepth = new byte[this.width];
      for (int k = 0; k < this.width; k++)
        this.fillDepth[k] = depth;
    }
  }

  public final void applyFillColor()
  {
    if (this.fillRow == null)
      return;
    int offset = 0;
    for (int row = 0; row < this.height; row++) {
      System.arraycopy(this.fillRow, 0, this.pixels, offset, this.width);
      offset += this.width;
    }
  }

  public final void applyFillDepth() {
    if (this.fillDepth == null)
      return;
    int offset = 0;
    for (int row = 0; row < this.height; row++) {
      System.arraycopy(this.fillDepth, 0, this.depths, offset, this.width);
      offset += this.width;
    }
  }
}
