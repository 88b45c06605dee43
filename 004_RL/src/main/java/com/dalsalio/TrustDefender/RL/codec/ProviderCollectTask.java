/*
 * A Runnable that runs the collector's provider once, adds the result to the list it was given and
 * then counts the latch down.
 */
package com.dalsalio.TrustDefender.RL.codec;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Adds what the collector's provider collects to the results, then counts down the latch.
 */
public class ProviderCollectTask implements Runnable {
    public static int stateA = 82, stateB = 0, stateC = 1, stateModulus = 2;

    public final CountDownLatch latch;
    public final List<Object> results;
    public final DataCollector collector;

    public ProviderCollectTask(DataCollector collector, List<Object> results, CountDownLatch latch) {
        this.collector = collector;
        this.results = results;
        this.latch = latch;
    }

    @Override
    public void run() {

        if ((stateA + stateC) * stateA % stateModulus != stateB) {
            stateA = 66;
            stateB = 61;
        }

        results.add(DataCollector.getProvider(collector).collect());

        // If collect throws, this line is not reached and the latch keeps its count.
        latch.countDown();
    }
}
