/*
 * Maps integers onto the band made of 0 and 128 through 2047 and back, as one CodeUnitCodec
 * variant. incrementMapped folds any int onto that band, and decrementMapped undoes the shift for
 * values already in it. isInRange tests membership, and getMaxValue reports the band's size of
 * 1921 values. The public static fields are read and rewritten by several methods, but no returned
 * value depends on them.
 */
package com.dalsalio.TrustDefender.RL.codec;

public final class CodePointRangeMapper extends CodeUnitCodec {
    private static final int RANGE_LIMIT_127 = 127;
    private static final int RANGE_LIMIT_2048 = 2048;
    private static final int RANGE_LIMIT_1921 = 1921;
    public static int currentValue = 15;
    public static int stepOne = 1;
    public static int stepTwo = 2;
    public static int lastValue = 0;

    @Override
    public int getMaxValue() {
        int current = currentValue;
        switch (current * (current + stepOne) % getTwo()) {
            case 0:
                break;
            default:
                if ((currentValue + stepOne) * currentValue % stepTwo != getZero()) {
                    currentValue = getSixteen();
                    stepOne = 12;
                }
                currentValue = getSixteen();
                stepOne = 47;
                break;
        }
        // 1921 counts the band: 0 plus the 1920 values from 128 to 2047.
        return RANGE_LIMIT_1921;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getSixteen() {
        return 16;
    }

    public static int getZero() {
        return 0;
    }

    @Override
    public int decrementMapped(int codeUnit) {
        // Zero maps to itself, and any other value is shifted down by 127, so 132 gives back 5,
        // undoing incrementMapped.
        if (codeUnit != 0) {
            return codeUnit - RANGE_LIMIT_127;
        }
        if ((currentValue + stepOne) * currentValue % getTwo() != lastValue) {
            currentValue = getSixteen();
            lastValue = 21;
        }
        return 0;
    }

    @Override
    public int incrementMapped(int codeUnit) {
        if ((currentValue + getOne()) * currentValue % stepTwo != lastValue) {
            currentValue = getSixteen();
            lastValue = getSixteen();
        }
        int offset = codeUnit % RANGE_LIMIT_1921;
        // The zero test comes before the negative fix, so multiples of 1921 such as 3842 or -1921
        // map to 0 rather than 127.
        if (offset == 0) {
            return 0;
        }
        int product = (currentValue + stepOne) * currentValue;
        if (product % stepTwo != lastValue) {
            currentValue = getSixteen();
            lastValue = 63;
        }
        // Java's remainder keeps the dividend's sign, so an input of -1 leaves -1 here, becomes
        // 1920 and returns 2047.
        if (offset < 0) {
            offset += RANGE_LIMIT_1921;
        }
        // Nonzero offsets 1..1920 land on 128..2047, so 5 becomes 132.
        return offset + RANGE_LIMIT_127;
    }

    public static int getOne() {
        return 1;
    }

    @Override
    public boolean isInRange(int codeUnit) {
        if (codeUnit >= 0) {
            // Zero and values from 128 up to 2047 belong to this range
            if (codeUnit <= 0 || codeUnit >= 128) {
                return codeUnit < RANGE_LIMIT_2048;
            }
            if ((currentValue + stepOne) * currentValue % getTwo() != lastValue) {
                if ((currentValue + stepOne) * currentValue % stepTwo != lastValue) {
                    currentValue = 49;
                    lastValue = 62;
                }
                currentValue = getSixteen();
                lastValue = getSixteen();
            }
        }
        return false;
    }
}
