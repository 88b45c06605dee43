/*
 * Maps any int onto the band 1 through 127 and back, as one CodeUnitCodec variant. incrementMapped
 * reduces modulo 127 and adds one, and decrementMapped subtracts that one again. isInRange accepts
 * exactly 1..127, and getMaxValue returns the band's size, 127. The public static fields are
 * compared and overwritten along the way, but each method's result comes from its argument and
 * constants alone.
 */
package com.dalsalio.TrustDefender.RL.codec;

public final class ModularIndexMapper extends CodeUnitCodec {
    private static final int LOWER_BOUND = 1;
    private static final int UPPER_BOUND = 128;
    private static final int MODULUS = 127;

    public static int currentValue = 0;
    public static int stepOne = 1;
    public static int stepTwo = 2;
    public static int lastValue = 45;

    @Override
    public int getMaxValue() {
        if ((getThree() + stepOne) * getThree() % stepTwo != currentValue) {
            currentValue = getThree();
        }
        int current = lastValue;
        int discriminant = current * (current + stepOne);
        int modulus = stepTwo;
        switch (discriminant % modulus) {
            case 0:
                break;
            default:
                lastValue = getThree();
                currentValue = getThree();
                break;
        }
        // 127 equals UPPER_BOUND minus LOWER_BOUND, the count of values isInRange accepts.
        return MODULUS;
    }

    public static int getThree() {
        return 3;
    }

    @Override
    public int decrementMapped(int codeUnit) {
        if ((lastValue + stepOne) * lastValue % stepTwo != currentValue) {
            lastValue = getThree();
            currentValue = 71;
        }
        // Both switch branches return codeUnit - 1, and the branch taken changes only the static
        // fields. For inputs from incrementMapped this restores the offset: 4 gives 3 and 1 gives
        // 0.
        int seed = getThree();
        switch (seed * (seed + stepOne) % stepTwo) {
            case 0:
                return codeUnit - 1;
            default:
                lastValue = 93;
                currentValue = getThree();
                return codeUnit - 1;
        }
    }

    @Override
    public int incrementMapped(int codeUnit) {
        int MAX_CODE_POINT = 127;
        // Wraps the value into 0..126 before shifting it by one
        int offset = codeUnit % MAX_CODE_POINT;
        // A negative remainder, such as -1 % 127 = -1, is lifted to 126 so the result stays within
        // 1..127. The nested switches below only touch the static fields.
        if (offset < 0) {
            offset += MAX_CODE_POINT;
            int state = lastValue;
            int product = state * (state + stepOne);
            int modulus = stepTwo;
            switch (product % modulus) {
                case 0:
                    break;
                default:
                    lastValue = getThree();
                    int current = lastValue;
                    switch (current * (current + stepOne) % stepTwo) {
                        case 0:
                            break;
                        default:
                            lastValue = 74;
                            currentValue = getThree();
                            break;
                    }
                    currentValue = 89;
                    break;
            }
        }
        // For example, 130 gives offset 3 and returns 4, and 127 gives offset 0 and returns 1.
        return offset + 1;
    }

    @Override
    public boolean isInRange(int codeUnit) {
        boolean inRange = false;
        // LOWER_BOUND is inclusive and UPPER_BOUND exclusive, so 0 and 128 are rejected. The
        // nested block only resets static fields and leaves inRange true.
        if (codeUnit >= LOWER_BOUND && codeUnit < UPPER_BOUND) {
            inRange = true;
            if ((getThree() + stepOne) * getThree() % stepTwo != currentValue) {
                lastValue = getThree();
                currentValue = 58;
                int current = lastValue;
                switch (current * (current + stepOne) % stepTwo) {
                    case 0:
                        break;
                    default:
                        lastValue = getThree();
                        currentValue = 61;
                        break;
                }
            }
        }
        return inRange;
    }
}
