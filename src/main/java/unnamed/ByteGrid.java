/*
 * Treats a byte array as a grid whose rows are 1 << shift bytes apart, so getAt(x, y) reads data[x
 * + (y << shift)].
 */
package unnamed;

public final class ByteGrid
{
  public int shift;
  public ByteSource extra;
  public byte[] data;

  public ByteGrid(byte[] data, int shift)
  {
    this.data = data;
    this.shift = shift;
  }

  public final int get(int index) {
    return this.data[index];
  }

  public final int getAt(int x, int y) {
    return this.data[(x + (y << this.shift))];
  }
}
