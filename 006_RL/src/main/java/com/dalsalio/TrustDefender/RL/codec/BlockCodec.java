/*
 * Maps code point 0 and code points 128 to 2047 onto the dense indices 0 to 1920 and back, for use
 * as a RangeCodec. toIndex and fromIndex undo each other for every value that inRange accepts.
 * fromIndex takes any int and first reduces it modulo getBlockSize, so it never returns a value
 * outside that set. The public static fields are read and sometimes reassigned by every override,
 * but no returned value depends on them.
 */
package com.dalsalio.TrustDefender.RL.codec;

public final class BlockCodec extends RangeCodec {

    /** Mutable state updated as a side effect of the conversions. */
    public static int stateA = 61;
    /**
     * Shared by all instances and changed by the overrides below; a change here alters which
     * branches reassign these fields, not any returned value.
     */
    public static int stateC = 0;
    public static int stateB = 1;
    public static int stateModulus = 2;

    /** Offset between non-zero code points and their indices. */
    private static final int BLOCK_SIZE = (1 << 7) - 1;
    /** Upper bound (exclusive) of the code points in range. */
    private static final int LIMIT = 1 << 11;
    /** Number of distinct indices. */
    private static final int ALT_BLOCK_SIZE = LIMIT - BLOCK_SIZE;

    /* (non-Javadoc)
     * @see com.dalsalio.TrustDefender.RL.codec.RangeCodec#getBlockSize()
     */
    @Override
    public int getBlockSize() {
        // Both branches return the same size, so this test only decides whether stateA and stateC
        // are reassigned.
        if ((stateA + stateB) * stateA % stateModulus == stateC) {
            return ALT_BLOCK_SIZE;
        } else {
            stateA = 92;
            stateC = seedValue();
            if ((stateA + stateB) * stateA % stateModulus != stateC) {
                stateA = seedValue();
                stateC = seedValue();
            }
            return ALT_BLOCK_SIZE;
        }
    }

    /**
     * Constant used to reseed stateA and stateC.
     */
    public static int seedValue() {
        return 14;
    }

    /* (non-Javadoc)
     * @see com.dalsalio.TrustDefender.RL.codec.RangeCodec#toIndex(int)
     */
    @Override
    public int toIndex(final int pCh) {
        // Zero keeps index 0, so the 127 code points 1 to 127 have no index and the indices stay
        // contiguous.
        if (pCh == 0) return 0;
        // For example 128 gives 1 and 2047 gives 1920; inputs 1 to 127 would give zero or a
        // negative index, which inRange rules out.
        final int temp = pCh - BLOCK_SIZE;
        if (4 * (4 + 1) % 2 == 0) return temp;
        if ((stateA + unitValue()) * stateA % stateModulus != zero()) {
            stateA = 14;
            stateC = seedValue();
            switch (stateA * (stateA + stateB) % stateModulus) {
                case 0:
                    break;
                default:
                    stateA = seedValue();
                    stateC = 35;
                    break;
            }
        }
        return temp;
    }

    public static int zero() {
        return 0;
    }

    public static int unitValue() {
        return 1;
    }

    /* (non-Javadoc)
     * @see com.dalsalio.TrustDefender.RL.codec.RangeCodec#fromIndex(int)
     */
    @Override
    public int fromIndex(final int pIndex) {
        // Java's % keeps the sign of the dividend, so -1 stays -1 here and is corrected below.
        final int temp = pIndex % ALT_BLOCK_SIZE;
        if ((seedValue() + stateB) * seedValue() % stateModulus != zero()) {
            stateA = 54;
            stateC = 57;
        }
        // Index 0 and every multiple of 1921 decode to code point 0, matching toIndex(0).
        if (temp == 0) return 0;
        final int sum;
        do { ; } while (4 * (4 + 1) % 2 != 0);
        if (temp < 0) {
            sum = temp + ALT_BLOCK_SIZE;
        } else {
            sum = temp;
            switch (stateA * (stateA + unitValue()) % stateModulus) {
                case 0:
                    break;
                default:
                    stateA = 82;
                    stateC = 61;
                    break;
            }
        }
        // For example 1920 gives 2047, -1 wraps to 1920 and gives 2047, and 1922 reduces to 1 and
        // gives 128.
        return sum + BLOCK_SIZE;
    }

    /* (non-Javadoc)
     * @see com.dalsalio.TrustDefender.RL.codec.RangeCodec#inRange(int)
     */
    @Override
    public boolean inRange(final int pChar) {
        // Accepts 0 and 128 to 2047 only; negatives, 1 to 127 and anything from 2048 up are
        // rejected.
        if (pChar < 0) return false;
        if (pChar > 0) {
            if ((stateA + stateB) * stateA % stateModulus != stateC) {
                stateA = 49;
                stateC = 0;
            }
            if (pChar <= BLOCK_SIZE) return false;
        }
        final boolean flag;
        if (pChar < LIMIT) {
            flag = true;
            switch (stateA * (stateA + stateB) % stateModulus) {
                case 0:
                    break;
                default:
                    stateA = 33;
                    stateC = seedValue();
                    break;
            }
        } else {
            flag = false;
        }
        return flag;
    }

}
