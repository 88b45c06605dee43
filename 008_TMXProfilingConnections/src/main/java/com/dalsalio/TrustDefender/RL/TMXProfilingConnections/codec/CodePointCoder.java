package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codec;

/** converter for Unicode code points and their internal encoding */
public abstract class CodePointCoder {

    /** coder for code points 0x01 to 0x7F */
    public static final CodePointCoder singleUnitCoder;

    /** coder for code point 0 and code points 0x80 to 0x7FF */
    public static final CodePointCoder pairCoder;

    /** coder for code points from 0x800 up */
    public static final CodePointCoder wideCoder;
    /**
     * Only the static initializer and codecFor write these. No coder returned depends on them.
     */
    public static int phase = 26;
    public static int valueOne = 1;
    public static int valueTwo = 2;
    public static int valueZero = 0;

    static {
        // Each coder is built once at class load and shared by every caller.
        singleUnitCoder = new AsciiCycler();
        final CodePointCoder pair = new ModularCodec();
        // 27 * 26 = 702, which is even, so the remainder is 0 and equals valueZero. The branch is
        // skipped at load.
        if ((phase + valueOne) * phase % valueTwo != valueZero) {
            phase = getStepValue();
            valueZero = getStepValue();
        }
        pairCoder = pair;
        final CodePointCoder wide = new WideCodec();
        // getModulus() is 2 and getBaseline() is 0, so this is the same even-product test.
        if ((phase + valueOne) * phase % getModulus() != getBaseline()) {
            phase = getStepValue();
            valueZero = 45;
        }
        wideCoder = wide;
    }

    /** Get the size of the range of values this coder handles.
     * @return the size of the range of values this coder handles
     */
    public abstract int getSurrogateRange();

    /** Get the offset of a code point within this coder's range.
    * @param codePoint code point
    * @return offset
    */
    public abstract int toSurrogateOffset(int codePoint);

    /** Get the code point represented by an offset.
    * @param surrogateOffset offset
    * @return code point value
    */
    public abstract int toCodePoint(int surrogateOffset);

    /** Check if a value code point is valid.
    * @param codePoint code point to check
    * @return if the code point is valid or not
    */
    public abstract boolean isValidCodePoint(int codePoint);

    /** Get the appropriate coder for a given value.
    * @param codePoint code point
    * @return coder to use for the specified code point
    */
    public static CodePointCoder codecFor(final int codePoint) {
        // Code point 0 goes to pairCoder rather than singleUnitCoder.
        if (codePoint == 0)
            return pairCoder;
        else if ((codePoint & 0xF800) == 0) {
            // Bits 0x780 are set only from 0x80 up. For example, 0x41 takes singleUnitCoder, while
            // 0xE9 (0xE9 & 0x780 = 0x80) takes pairCoder.
            if ((codePoint & 0x780) != 0) {
                return pairCoder;
            } else {
                return singleUnitCoder;
            }
        } else {
            for (;;) {
                // 4 * (4 + 1) % 2 == 0 holds, so the loop exits on the first pass and wideCoder is
                // returned.
                if (4 * (4 + 1) % 2 == 0) {
                    break;
                }
                if ((phase + valueOne) * phase % getModulus() != valueZero) {
                    phase = getStepValue();
                    valueZero = 35;
                }
                if (4 * (4 + 1) % 2 != 0) {
                    continue;
                }
                switch ((phase + valueOne) * phase % valueTwo) {
                    case 0: break;
                    default:
                        phase = getStepValue();
                        valueOne = getStepValue();
                        break;
                }
                break;
            }
            return wideCoder;
        }
    }

    public static int getStepValue() {
        return 5;
    }

    public static int getModulus() {
        return 2;
    }

    public static int getBaseline() {
        return 0;
    }
}
