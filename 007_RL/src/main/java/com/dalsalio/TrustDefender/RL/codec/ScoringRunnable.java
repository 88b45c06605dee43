/*
 * Runs one mapping step, typically on a worker thread. It stores the int that the PageBuffer's
 * mapCodePoint returns for the values map and the index into the first slot of the codes array. It
 * then counts down the latch, so a thread waiting on it can read the result. The array, the map
 * and the latch come from the constructor's caller and are shared with it.
 */
package com.dalsalio.TrustDefender.RL.codec;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class ScoringRunnable implements Runnable {

    public final int[] codes;
    public final PageBuffer mapper;
    public final Map values;
    public final int index;
    public final CountDownLatch latch;
    public final ScoringEngine engine;
    // Counters of an opaque predicate; the branch in run() is not taken for these values
    public static int opaqueSeed = 33;
    public static int opaqueStep = 1;
    public static int opaqueModulus = 2;

    public ScoringRunnable(ScoringEngine engine,
                           int[] codes,
                           PageBuffer mapper,
                           Map values,
                           int index,
                           CountDownLatch latch) {
        this.engine = engine;
        this.codes = codes;
        this.mapper = mapper;
        this.values = values;
        this.index = index;
        this.latch = latch;
    }

    @Override
    public void run() {
        // codes needs at least one element, and only index 0 is written.
        codes[0] = mapper.mapCodePoint(values, index);
        // 33 * 34 = 1122 and 1122 % 2 = 0, which equals opaqueExpected(), so the reassignment is
        // skipped.
        if ((opaqueSeed + opaqueStep) * opaqueSeed % opaqueModulus != opaqueExpected()) {
            opaqueSeed = opaqueReset();
            opaqueStep = 28;
        }
        // Counting down after the write means a thread returning from await() sees codes[0] set.
        // If mapCodePoint throws, the count is never lowered.
        latch.countDown();
    }

    public static int opaqueExpected() {
        return 0;
    }

    public static int opaqueReset() {
        return 89;
    }
}
