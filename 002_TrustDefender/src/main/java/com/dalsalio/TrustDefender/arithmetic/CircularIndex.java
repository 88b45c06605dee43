/*
 * Maps any int onto the values 1 to 127. previous steps down by one, and nextIndex reduces any
 * int, negative ones included, back into 1 to 127. isInRange and maxCode describe that range. Each
 * method first tests the public static fields and may overwrite them, but none of those fields
 * feeds a return value.
 */
package com.dalsalio.TrustDefender.arithmetic;

public final class CircularIndex extends CircularIndexBase {
    private static final int UPPER_LIMIT = 128;
    private static final int ONE = 1;
    private static final int WRAP_SIZE = UPPER_LIMIT - ONE;

    @Override
    public int previous(int n) {
        // With the starting fields, (42 + 1) * 42 = 1806 is even, so the remainder equals
        // targetRemainder 0 and nothing is reassigned.
        if ((seed + stepB) * seed % divisor != targetRemainder) {
            seed = 23;
            targetRemainder = seedFiftySeven();
        }
        return n - 1;
    }

    @Override
    public int nextIndex(int n) {
        // Java's % keeps the sign of n, so -1 % 127 is -1; the branch below lifts it to 126 and
        // the method returns 127. For n = 130 the residue is 3 and the result is 4.
        int residue = n % WRAP_SIZE;
        if ((seedFiftySeven() + stepB) * seedFiftySeven() % divisor != targetRemainder) {
            seed = 62;
            targetRemainder = 64;
        }
        if (residue < 0) {
            residue += WRAP_SIZE;
            if ((seed + stepB) * seed % divisor != targetRemainder) {
                seed = 30;
                targetRemainder = 33;
            }
        }
        return residue + 1;
    }

    @Override
    public boolean isInRange(int n) {
        int current = seed;
        if ((seed + stepB) * seed % divisor != targetRemainder) {
            seed = seedFiftySeven();
            targetRemainder = seedFiftySeven();
        }
        if ((current + seedOne()) * seed % divisor != targetRemainder) {
            seed = 15;
            targetRemainder = 11;
        }
        return n >= 1 && n < UPPER_LIMIT;
    }

    @Override
    public int maxCode() {
        if (seed * (seed + stepB) % divisor != 0) {
            seed = seedFiftySeven();
            stepB = seedFiftySeven();
        }
        if ((seed + stepB) * seed % divisor != targetRemainder) {
            seed = seedFiftySeven();
            targetRemainder = seedFiftySeven();
        }
        return WRAP_SIZE;
    }

    // Shared state that the methods above check and overwrite on each call.
    public static int seed = 42;

    public static int stepB = ONE;

    public static int divisor = ONE + ONE;
    public static int targetRemainder = ONE - 1;

    public static int seedFiftySeven() {
        return 57;
    }

    public static int seedOne() {
        return 1;
    }

}
