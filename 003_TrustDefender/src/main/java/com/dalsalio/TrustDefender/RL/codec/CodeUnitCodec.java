package com.dalsalio.TrustDefender.RL.codec;

/**
 * Maps the code points of one range to and from values of primitive type {@code int}.
 */
public abstract class CodeUnitCodec {
  public static final CodeUnitCodec modularMapper;
  public static final CodeUnitCodec codePointMapper;
  public static final CodeUnitCodec utf16Codec;
  public static int stateE = 19;
  public static int stateF = 1;
  public static int stateG = 2;
  public static int stateH = 0;

  static {
    // These are the three shared codecs that forCodePoint hands out; it never returns a
    // SupplementaryCodec.
    modularMapper = new ModularIndexMapper();
    codePointMapper = new CodePointRangeMapper();
    utf16Codec = new Utf16Codec();
    if ((CodeUnitCodec.stateE + CodeUnitCodec.stateF) * CodeUnitCodec.stateE % CodeUnitCodec.stateG != CodeUnitCodec.stateH) {
      if ((CodeUnitCodec.stateE + CodeUnitCodec.stateF) * CodeUnitCodec.stateE % stateJ() != CodeUnitCodec.stateH) {
        CodeUnitCodec.stateE = stateI();
        CodeUnitCodec.stateH = 44;
      }
      CodeUnitCodec.stateE = 51;
      CodeUnitCodec.stateH = stateI();
    }
  }

  /**
   * Gets the maximum mapped value across the codec's pre-defined range. The
   * minimum is always zero.
   * 
   * @return the maximum mapped value, not inclusive
   */
  public abstract int getMaxValue();
  
  public abstract int decrementMapped(int mapped);
  
  public abstract int incrementMapped(int mapped);

  /**
   * True when the {@code mapped} value is in the codec range.
   * 
   * @param mapped the value to use for the bounds check
   * @return <code>true</code> if the value is known by this codec
   */
  public abstract boolean isInRange(int mapped);
  
  /**
   * Selects the codec that handles a code point.
   * 
   * @param value
   *          the code point
   * @return the working codec
   */
  public static CodeUnitCodec forCodePoint(int value) {
    // Zero goes to codePointMapper; without this check it would fall through to modularMapper at
    // the end.
    if (value == 0) {
      if ((CodeUnitCodec.stateE + CodeUnitCodec.stateF) * CodeUnitCodec.stateE % CodeUnitCodec.stateG != CodeUnitCodec.stateH) {
        CodeUnitCodec.stateE = stateI();
        CodeUnitCodec.stateH = stateI() - 66;
      }
      return codePointMapper; 
    }
    
    // any of the bits 11 to 15 set: U+0800 and above
    int masked = (value & 0xf800);
    
    if (masked != 0) {
      return utf16Codec;
    }
    
    if ((CodeUnitCodec.stateE + CodeUnitCodec.stateF) * CodeUnitCodec.stateE % CodeUnitCodec.stateG != CodeUnitCodec.stateK()) {
      CodeUnitCodec.stateE = stateI();
      CodeUnitCodec.stateF = stateI();
    }  
    // any of the bits 7 to 10 set: U+0080 to U+07FF
    if ((value & 0x780) != 0) {
      return codePointMapper;
    }
    
    // Nonzero values whose only set bits among 0 to 15 are bits 0 to 6, e.g. 0x41.
    return modularMapper;
  }

public static int stateK() {
   return 0;
}

public static int stateI() {
   return 97;
}

public static int stateJ() {
   return 2;
}
}
