/*
 * Maps supplementary code points 0x10000 to 0x10FFFF onto indices 0 to 0xFFFFF and back, for use
 * as a RangeCodec. fromIndex reduces any int modulo getBlockSize before shifting it, so its result
 * always lies in the range that inRange accepts. There is no special case for zero here: every
 * index, zero included, maps to one supplementary code point. The public static fields are read
 * and sometimes reassigned by each override, but no returned value depends on them.
 */
package com.dalsalio.TrustDefender.RL.codec;

public final class CodePointMapper extends RangeCodec {

    /** Mutable state updated as a side effect of the conversions. */
    public static int stateA = 5;
    public static int stateB = 1;
    public static int stateModulus = 2;
    public static int stateC = 0;

    /** Base offset added after modulo. */
    private static final int SUPPLEMENTARY_OFFSET = Character.MIN_SUPPLEMENTARY_CODE_POINT;
    /** Largest value that can be returned (exclusive). */
    private static final int MAX_CODE_POINT = 0x110000;
    /** Number of possible outputs (modulo). */
    private static final int PLANE_SIZE = MAX_CODE_POINT - SUPPLEMENTARY_OFFSET;

    /* (non-Javadoc)
     * @see com.dalsalio.TrustDefender.RL.codec.RangeCodec#getBlockSize()
     */
    @Override
    public int getBlockSize() {
        // The test only decides whether the state fields are reseeded; the block size is returned
        // either way.
        if ((stateA + stateB) * stateA % stateModulus != zero()) {
            stateA = seedValue();
            stateB = seedValue();
        }
        return PLANE_SIZE;
    }

    public static int zero() {
        return 0;
    }

    /**
     * Constant used to reseed the static state fields.
     */
    public static int seedValue() {
        return 56;
    }

    /* (non-Javadoc)
     * @see com.dalsalio.TrustDefender.RL.codec.RangeCodec#toIndex(int)
     */
    @Override
    public int toIndex(final int pCh) {
        // Only the static fields change here; the index below depends on pCh alone.
        if ((stateA + stateB) * stateA % stateModulus != stateC) {
            stateA = seedValue();
            stateC = seedValue();
        }
        // For example 0x10000 gives 0 and 0x10FFFF gives 0xFFFFF; callers must pass values inRange
        // accepts, since smaller inputs give negative indices.
        final int temp = pCh - SUPPLEMENTARY_OFFSET;
        if ((3 + 3 * 3) % 2 + 1 != 1) {
            if ((seedValue() + stateB) * seedValue() % stateModulus != zero()) {
                stateA = 56;
                stateB = 47;
            }
        }
        return temp;
    }

    /* (non-Javadoc)
     * @see com.dalsalio.TrustDefender.RL.codec.RangeCodec#fromIndex(int)
     */
    @Override
    public int fromIndex(final int pIndex) {
        // % keeps the sign of pIndex, so a negative remainder is lifted into 0 to 0xFFFFF on the
        // return line.
        final int temp = pIndex % PLANE_SIZE;
        switch (stateA * (stateA + unitValue()) % stateModulus) {
            case 0:
                break;
            default:
                stateA = 77;
                stateC = 73;
                break;
        }
        if ((stateA + stateB) * stateA % stateModulus != zero()) {
            stateA = 65;
            stateC = seedValue();
        }
        // For example -1 wraps to 0xFFFFF and gives 0x10FFFF, and 0x100000 reduces to 0 and gives
        // 0x10000.
        return (temp < 0 ? temp + PLANE_SIZE : temp) + SUPPLEMENTARY_OFFSET;
    }

    public static int unitValue() {
        return 1;
    }

    /* (non-Javadoc)
     * @see com.dalsalio.TrustDefender.RL.codec.RangeCodec#inRange(int)
     */
    @Override
    public boolean inRange(final int pChar) {
        // Accepts exactly 0x10000 up to but not including 0x110000, which are the values fromIndex can
        // produce.
        if (pChar < SUPPLEMENTARY_OFFSET) return false;
        final boolean flag;
        // 0x110000 and above are past the last code point and are rejected.
        if (pChar >= MAX_CODE_POINT) {
            flag = false;
        } else {
            flag = true;
            switch (stateA * (stateA + stateB) % stateModulus) {
                case 0:
                    break;
                default:
                    stateA = seedValue();
                    stateC = 39;
                    if ((stateA + stateB) * stateA % stateModulus != stateC) {
                        stateA = 31;
                        stateC = 1;
                    }
                    break;
            }
        }
        return flag;
    }

}
