package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codepoints;

public abstract class CodePointRange {
  public abstract int size();
  public abstract int toIndex(int codePoint);
  public abstract int fromIndex(int index);
  public abstract boolean contains(int codePoint);

  public static final CodePointRange ASCII = new Range128Mapper();
  public static final CodePointRange TWO_BYTE = new Range2048Mapper();
  public static final CodePointRange BMP = new BmpCodeRange();

  /**
   * Determine the CodePointRange used to map codePoint.
   * Constant bit masks on codePoint decide which mapper is used.
   *
   * <p>This function is called for every character of every string
   * that passes through the transforms.
   */
  public static CodePointRange rangeFor(int codePoint) {
    if (codePoint == 0) {
      // Zero is mapped to the two-byte range.
      return TWO_BYTE;
    } else if ((codePoint & 0xf800) != 0) {
      // A bit of 0xf800 is set.
      return BMP;
    } else if ((codePoint & 0x780) != 0) {
      // A bit of 0x780 is set, but none of 0xf800.
      return TWO_BYTE;
    } else {
      // No bit of 0xff80 is set.
      return ASCII;
    }
  }
}
