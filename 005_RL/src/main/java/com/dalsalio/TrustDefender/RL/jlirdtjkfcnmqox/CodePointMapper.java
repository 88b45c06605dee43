/*
 * Declares range mappers that turn a code point into an offset within a range and wrap a shifted
 * offset back into that range, with shared instances and a selector that picks one of them.
 */
package com.dalsalio.TrustDefender.RL.jlirdtjkfcnmqox;

public abstract class CodePointMapper {
  public static final CodePointMapper SEVEN_BIT = new SevenBitMapper();
  public static final CodePointMapper MID_RANGE_1921 = new Mapper1921();
  public static final CodePointMapper MID_RANGE = new MidRangeMapper();

  public abstract int getPeriod();

  public abstract int previous(int code);

  public abstract int next(int code);

  public abstract boolean isValid(int code);

  // Picks the mapper by which bits of the code point are set.
  public static CodePointMapper forCodePoint(int code) {
    if (code == 0) {
        return MID_RANGE_1921;
      } else if ((code & 63488) != 0) {
        return MID_RANGE;
      } else {
        if ((code & 1920) != 0) {
          return MID_RANGE_1921;
        } else {
          return SEVEN_BIT;
        }
      }
  }
}
