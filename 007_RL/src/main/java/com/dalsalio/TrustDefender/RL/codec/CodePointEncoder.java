package com.dalsalio.TrustDefender.RL.codec;

/**
 * Picks one of three shared encoder instances for a code point and defines what each encoder must
 * supply: a range size, a test for supplementary code points, and a way to add or remove a
 * supplementary offset. encoderFor chooses the instance by checking which bits are set in the code
 * point. The static initializer creates all three instances, with the state-field checks running
 * between the first two and the third.
 */
public abstract class CodePointEncoder {
    public static final CodePointEncoder LOW_ENCODER;
    public static final CodePointEncoder MID_ENCODER;
    public static final CodePointEncoder HIGH_ENCODER;

    public static int STATE_SEED = 33;

    public static int STATE_REMAINDER = 0;

    public static int STATE_MODULUS = 2;

    public static int STATE_ONE = 1;

    public abstract int getRangeSize();

    public abstract boolean isSupplementary(int codePoint);

    public abstract int addSupplementaryOffset(int codePoint);

    public abstract int removeSupplementaryOffset(int codePoint);

    /**
     * The checks run from the high mask down. For example, 0x41 sets no bit of 0xf800 or 0x780, so
     * it gets LOW_ENCODER, and 0x400 hits 0x780, so it gets MID_ENCODER. Bits above 0xffff are
     * never tested, so 0x10000 falls through to LOW_ENCODER, while a negative value such as -1
     * hits 0xf800 and gets HIGH_ENCODER.
     */
    public static CodePointEncoder encoderFor(int codePoint) {
        // Zero is handled by the mid-range encoder
        if (codePoint == 0) {
            return MID_ENCODER;
        }
        if ((codePoint & 0xf800) != 0) {
            return HIGH_ENCODER;
        }
        if ((codePoint & 0x780) != 0) {
            return MID_ENCODER;
        }
        return LOW_ENCODER;
    }

    public static int getSeedValue() {
        return 95;
    }

    static {
        LOW_ENCODER = new BasicEncoder();
        MID_ENCODER = new WideRangeCodec();
        // With STATE_SEED 33 and STATE_ONE 1, the product 33 * 34 = 1122 is even, so the outer
        // branch is skipped and the fields keep their initial values.
        int stateSeed = CodePointEncoder.STATE_SEED;
        if (stateSeed * (stateSeed + CodePointEncoder.STATE_ONE) % CodePointEncoder.STATE_MODULUS != 0) {
            if ((CodePointEncoder.STATE_SEED + CodePointEncoder.STATE_ONE) * CodePointEncoder.STATE_SEED % CodePointEncoder.STATE_MODULUS != CodePointEncoder.STATE_REMAINDER) {
                CodePointEncoder.STATE_SEED = 65;
                CodePointEncoder.STATE_REMAINDER = 15;
            }
            CodePointEncoder.STATE_SEED = getSeedValue();
            CodePointEncoder.STATE_ONE = 50;
        }
        HIGH_ENCODER = new SurrogateBounds();
    }
}
