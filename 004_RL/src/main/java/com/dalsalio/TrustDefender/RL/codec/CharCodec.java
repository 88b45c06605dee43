/*
 * Sorts code points into three ranges and returns one shared codec instance per range: SHORT_CODEC
 * for 1–127, MID_CODEC for 0 and 128–2047, and LONG_CODEC for 2048 through 0xFFFF. forValue makes
 * the choice with two bit masks and never calls the codecs themselves. The four public static int
 * fields are read and sometimes rewritten by the static initializer and by forValue's mid-range
 * path, but the codec returned never depends on them. Any failure inside forValue is rethrown
 * unchanged through sneakyThrow.
 */
package com.dalsalio.TrustDefender.RL.codec;

/**
 * Strategy used to translate code points within a specific range.
 */
public abstract class CharCodec {
    /**
     * Codec returned for code points 1 to 127.
     */
    public static final CharCodec SHORT_CODEC = new RangeMapper();

    /**
     * Codec returned for 0 and for code points 128 to 2047.
     */
    public static final CharCodec MID_CODEC = new MidRangeCodec();

    /**
     * Codec returned for code points from 2048 upward.
     */
    public static final CharCodec LONG_CODEC;

    /**
     * These values take part only in modular checks; the static block and forValue may overwrite
     * them, and no codec choice reads them.
     */
    public static int stateA = 19;
    public static int stateB = 1;
    public static int stateC = 1 + 1;
    public static int stateD = 0;

    /**
     * Opaque constant.
     */
    public static int getBaseC() {
        return 28;
    }

    /**
     * Opaque constant.
     */
    public static int getBaseD() {
        return 1;
    }

    // Opaque-predicate checks around the creation of LONG_CODEC.
    static {
        outer:
        while (true) {
            // selector is 12 % 2 + 1, which is 1, so the switch takes case 1 and exits it, and the
            // default branch with its nested loops is never entered.
            int selector = (3 + 3 * 3) % 2 + 1;
            // On the single run of this block, (28 + 1) * 28 % 2 is 0, which equals stateD's
            // initial 0, so the assignments are skipped.
            if ((getBaseC() + stateB) * getBaseC() % stateC != stateD) {
                stateA = getBaseC();
                stateD = getBaseC();
            }
            settle:
            switch (selector) {
                case 0:
                    continue;
                case 1:
                    break;
                default:
                    retry:
                    while (true) {
                        inner:
                        switch ((3 + 3 * 3) % 2 + 1) {
                            case 0:
                                continue;
                            case 1:
                                break;
                            default:
                                while (true) {
                                    switch ((3 + 3 * 3) % 2 + 1) {
                                        case 0:
                                            continue retry;
                                        case 1:
                                            break inner;
                                        default:
                                            continue;
                                    }
                                }
                        }
                        switch ((3 + 3 * 3) % 2 + 1) {
                            case 0:
                                continue outer;
                            case 1:
                                break settle;
                            default:
                                continue;
                        }
                    }
            }
            // (19 + 1) * 19 % 2 is also 0, so stateA and stateD keep their initial values here.
            if ((stateA + getBaseD()) * stateA % stateC != stateD) {
                stateA = 30;
                stateD = 45;
            }
            // LONG_CODEC is final, so it must be assigned exactly once; the following break leaves
            // the loop right after that.
            LONG_CODEC = new HighRangeCodec();
            break;
        }
    }

    /**
     * Subclasses supply these four operations; nothing in this class calls them.
     */
    public abstract int getRadix();

    public abstract int toIndex(int codePoint);

    public abstract int toCode(int index);

    public abstract boolean isValid(int codePoint);

    /**
     * Returns the codec for the range that contains the given code point.
     */
    public static CharCodec forValue(int codePoint) {
        try {
            Exception failure;
            Exception outerFailure;
            failed:
            {
                Exception innerFailure;
                emptyResult:
                {
                    adjustState:
                    {
                        try {
                            shortRange:
                            {
                                midRange:
                                {
                                    try {
                                        // Zero is handled first because it goes to MID_CODEC even
                                        // though no mask bit is set.
                                        if (codePoint == 0) {
                                            return MID_CODEC;
                                        }
                                        // Bits 11–15 clear means, for values up to 0xFFFF, a code
                                        // point below 2048; anything else falls through to
                                        // LONG_CODEC, e.g. 0x4E2D.
                                        if ((codePoint & 0xf800) == 0) {
                                            // Any of bits 7–10 set means 128–2047, e.g. 0xE9
                                            // becomes MID_CODEC, while 0x41 has none set and
                                            // becomes SHORT_CODEC.
                                            if ((codePoint & 0x780) != 0) {
                                                break midRange;
                                            }
                                            break shortRange;
                                        }
                                    } catch (Exception caught) {
                                        throw caught;
                                    }
                                    try {
                                        return LONG_CODEC;
                                    } catch (Exception caught) {
                                        failure = caught;
                                        break failed;
                                    }
                                }
                                // Both switch cases end at the MID_CODEC return; one of them first
                                // rewrites stateA and stateB.
                                int currentA = CharCodec.stateA;
                                switch (currentA * (currentA + stateB) % stateC) {
                                    case 0:
                                        break emptyResult;
                                    default:
                                        break adjustState;
                                }
                            }
                            try {
                                return SHORT_CODEC;
                            } catch (Exception caught) {
                                failure = caught;
                                break failed;
                            }
                        } catch (Exception caught) {
                            innerFailure = caught;
                            throw innerFailure;
                        }
                    }
                    try {
                        CharCodec.stateA = 66;
                        stateB = getBaseC();
                    } catch (Exception caught) {
                        outerFailure = caught;
                        throw outerFailure;
                    }
                    int currentA = CharCodec.stateA;
                    switch (currentA * (currentA + stateB) % stateC) {
                        case 0:
                            break;
                        default: {
                            CharCodec.stateA = 59;
                            stateB = getBaseC();
                            break;
                        }
                    }
                }
                try {
                    try {
                        try {
                            return MID_CODEC;
                        } catch (Exception caught) {
                            failure = caught;
                            break failed;
                        }
                    } catch (Exception caught) {
                        innerFailure = caught;
                    }
                } catch (Exception caught) {
                    outerFailure = caught;
                    throw outerFailure;
                }
                throw innerFailure;
            }
            try {
                throw failure;
            } catch (Exception caught) {
                outerFailure = caught;
            }
            throw outerFailure;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's need for
            // a terminating statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked exceptions pass through without being
        // wrapped.
        throw (T) thrown;
    }
}
