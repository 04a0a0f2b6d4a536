/*
 * Builds whole-degree sine, cosine and tangent tables from a 91-entry quarter-wave table, plus an
 * inverse table used by atan2Degrees. The tables are static but only the constructor fills them.
 * tanTable must be filled before arcTable, because initArcTable reads tan.
 */
package unnamed;

public final class TrigTables
{
  public static short[] quarterSines = { 0, 17, 36, 53, 72, 89, 108, 125, 142, 160, 178, 196, 213, 225, 248, 265, 283, 299, 316, 334, 350, 366, 384, 400, 417, 433, 448, 465, 480, 495, 512, 527, 543, 558, 572, 588, 602, 616, 631, 644, 658, 672, 685, 698, 712, 724, 736, 748, 761, 773, 784, 795, 807, 818, 828, 838, 849, 859, 868, 877, 887, 896, 904, 912, 920, 928, 935, 942, 949, 956, 962, 968, 974, 979, 984, 989, 993, 997, 1001, 1005, 1008, 1012, 1014, 1017, 1019, 1020, 1022, 1023, 1023, 1024, 1024 };

  /**
   * arcTable[i] is the degree whose tangent divided by 4 first reaches i, covering ratios i / 256
   * from 0 to 1; arcTable[256] is 45.
   */
  public static short[] arcTable = new short[257];
  public static short[] sinTable;
  public static short[] cosTable;
  public static int[] tanTable;

  public TrigTables()
  {
    initTables();
    initArcTable();
  }

  // Fixed-point tables with 1024 as the unit, one entry per degree.
  private static void initTables()
  {
    sinTable = new short[360];
    cosTable = new short[360];
    tanTable = new int[360];

    for (int i = 0; i < 360; i++) {
      int sinValue = quarterSin(i);
      int cosValue = quarterCos(i);
      int tanValue;
      // Cosine is 0 at 90 and 270, where the sine scaled by 1024 is used instead, so tan(90) is
      // 1048576.
      if (cosValue == 0)
        tanValue = sinValue << 10;
      else {
        tanValue = (sinValue << 10) / cosValue;
      }
      sinTable[i] = (short)sinValue;
      cosTable[i] = (short)cosValue;
      tanTable[i] = tanValue;
    }
  }

  private static void initArcTable() {
    short idx = 0;
    int cur = tan(0);
    for (int i = 0; i <= 256; i++) {
      if (cur < i)
        cur = tan(++idx) >> 2;
      arcTable[i] = idx;
    }
  }

  public static int sin(int i) {
    // Negative angles are raised by 360 first, so sin(-30) reads entry 330.
    while (i < 0)
      i += 360;
    int idx = i % 360;
    return sinTable[idx];
  }

  public static int cos(int i) {
    while (i < 0)
      i += 360;
    int idx = i % 360;
    return cosTable[idx];
  }

  public static int tan(int i) {
    while (i < 0)
      i += 360;
    int idx = i % 360;
    return tanTable[idx];
  }

  private static int quarterSin(int i) {
    // Folds the angle into 0 to 90 by quadrant; for example, 200 reads entry 20 negated.
    if (i > 270) return -quarterSines[(90 - (i - 270))];
    if (i > 180) return -quarterSines[(i - 180)];
    if (i > 90) return quarterSines[(90 - (i - 90))];
    return quarterSines[i];
  }

  private static int quarterCos(int i) {
    if (i > 270) return quarterSines[(i - 270)];
    if (i > 180) return -quarterSines[(90 - (i - 180))];
    if (i > 90)  return -quarterSines[(i - 90)];
    return quarterSines[(90 - i)];
  }

  public static int atan2Degrees(int x, int y)
  {
    if ((x == 0) && (y == 0))
      return 0;
    int angle;
    // Picks the octant from the signs and sizes of x and y, then looks up the smaller-to-larger
    // ratio scaled to 256. With y counting downward, (10, -10) gives 45 and (0, 10) gives 270.
    if (y <= 0)
    {
      if (x > 0) {
        if (x >= -y)
          angle = arcTable[((-y << 8) / x)];
        else
          angle = 90 - arcTable[((x << 8) / -y)];
      }
      else if (x > y)
        angle = 90 + arcTable[((x << 8) / y)];
      else
        angle = 180 - arcTable[((y << 8) / x)];
    }
    else if (x >= 0) {
      if (x <= y)
        angle = 270 + arcTable[((x << 8) / y)];
      else
        angle = 360 - arcTable[((y << 8) / x)];
    }
    else if (-x >= y)
      angle = 180 + arcTable[((y << 8) / -x)];
    else {
      angle = 270 - arcTable[((-x << 8) / y)];
    }
    if (angle == 360) angle = 0;
    return angle;
  }

  public static int log2Index(int value) {
    // Returns n when value is exactly 1 << n (8 gives 3), -1 for any other nonzero value, and 0
    // for 0.
    if (value == 0) return 0;
    int idx;
    for (idx = 0; (idx < 32) && 
      (value != 1 << idx); idx++);
    if (idx == 32) return -1;
    return idx;
  }
}
