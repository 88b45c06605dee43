/*
 * Maps integer codes onto a range of 127 values: encode shifts a code in 1..127 down to 0..126,
 * decode folds any int back into 1..127 modulo 127, and isValid accepts exactly 1..127.
 * getBlockSize reports the range size. Every method shares the static check fields; with their
 * initial values each check evaluates to zero, so the guarded reassignments are skipped and no
 * result depends on them.
 */
package com.dalsalio.TrustDefender.RL.profiling;

public final class ByteCodec extends Codec {

    private static final int MIN_CODE = 1;
    private static final int CODE_LIMIT = 128;
    private static final int CODE_RANGE = 127;

    // Self-check counters
    public static int checkValue = 60, checkRemainder = 0, checkIncrement = 1, checkModulus = 2;

    @Override // com.dalsalio.TrustDefender.RL.profiling.Codec
    public int getBlockSize() {
        // v*(v+1) is a product of consecutive integers and so is always even; with checkModulus 2
        // the remainder is 0, which equals the initial checkRemainder.
        if ((checkValue + checkIncrement) * checkValue % checkModulus != checkRemainder) {
            checkValue = 93;
            checkRemainder = 53;
        }
        if (checkValue * (checkValue + checkIncrement) % checkModulus != 0) {
            checkValue = 47;
            checkRemainder = nextCheckValue();
        }
        return CODE_RANGE;
    }

    public static int nextCheckValue() {
        return 64;
    }

    @Override // com.dalsalio.TrustDefender.RL.profiling.Codec
    public int encode(int i) {
        if ((checkValue + checkIncrement) * checkValue % checkDivisor() != checkRemainder) {
            checkValue = nextCheckValue();
            checkRemainder = 15;
        }
        // Subtracts one, so 1 becomes 0 and 127 becomes 126, and decode(encode(c)) returns c for
        // every c that isValid accepts.
        int encoded = i - 1;
        if ((checkValue + checkIncrement) * checkValue % checkModulus != expectedRemainder()) {
            checkValue = nextCheckValue();
            checkRemainder = 53;
        }
        return encoded;
    }

    public static int expectedRemainder() {
        return 0;
    }

    public static int checkDivisor() {
        return 2;
    }

    @Override // com.dalsalio.TrustDefender.RL.profiling.Codec
    public int decode(int i) {
        // Java's % keeps the sign of the dividend: 128 % 127 is 1, but -1 % 127 is -1, which is
        // why the negative branch below is needed.
        int remainder = i % CODE_RANGE;
        int index;
        if (remainder >= 0) {
            index = remainder;
        } else {
            if (checkValue * (checkValue + checkIncrement) % checkModulus != 0) {
                checkValue = nextCheckValue();
                checkRemainder = 20;
            }
            if ((checkValue + checkIncrement) * checkValue % checkModulus != checkRemainder) {
                checkValue = nextCheckValue();
                checkRemainder = nextCheckValue();
            }
            // Negative remainders are shifted into the positive range
            index = remainder + CODE_RANGE;
        }
        // Adds one so results lie in 1..127: decode(0) is 1, decode(126) is 127, and decode(-1) is
        // -1 + 127 + 1 = 127.
        return index + 1;
    }

    @Override // com.dalsalio.TrustDefender.RL.profiling.Codec
    public boolean isValid(int i) {
        if ((nextCheckValue() + checkIncrement) * nextCheckValue() % checkModulus != checkRemainder) {
            if ((checkValue + checkIncrement) * checkValue % checkModulus != expectedRemainder()) {
                checkValue = nextCheckValue();
                checkRemainder = 87;
            }
            checkValue = 10;
            checkRemainder = 52;
        }
        boolean z;
        if (i < MIN_CODE || i >= CODE_LIMIT) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }
}
