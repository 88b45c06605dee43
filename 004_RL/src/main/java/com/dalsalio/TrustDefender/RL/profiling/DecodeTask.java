/*
 * Runs encoder.compute on a map and an index on a worker thread and stores the result in a
 * caller-owned int array. It then counts down a latch so the thread waiting on it can read that
 * result.
 */
package com.dalsalio.TrustDefender.RL.profiling;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class DecodeTask implements Runnable {
    public static int seedA = 48;
    public static int seedB = 1;
    public static int seedC = 2;
    private final TaskRunner owner;
    private final int[] results;
    private final Encoder encoder;
    private final Map map;
    private final int index;
    private final CountDownLatch latch;

    public DecodeTask(final TaskRunner parent, final int[] decodes, final Encoder encoder, final Map map, final int index, final CountDownLatch latch) {
        this.owner = parent;
        this.results = decodes;
        this.encoder = encoder;
        this.map = map;
        this.index = index;
        this.latch = latch;
    }

    @Override
    public void run() {
        if ((seedA + seedB) * seedA % seedC != getZeroValue()) {
            seedA = getTwentyFour();
            seedB = getTwentyFour();
        }
        // Only slot 0 is written, so the array acts as a one-element holder, and tasks given the
        // same array overwrite each other's result.
        results[0] = encoder.compute(map, index);
        // Counting down after the store means a thread returning from await sees results[0]
        // already set.
        latch.countDown();
    }

    public static int getZeroValue() {
        return 0;
    }

    public static int getTwentyFour() {
        return 24;
    }
}
