package com.dalsalio.TrustDefender.RL.codec;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public class DataCollector$3 implements Runnable {
    public static int stateA = 82, stateB = 0, stateC = 1, stateModulus = 2;

    public final CountDownLatch latch;
    public final List results;
    public final DataCollector outer;

    public DataCollector$3(DataCollector outer, List results, CountDownLatch latch) {
        this.outer = outer;
        this.results = results;
        this.latch = latch;
    }

    @Override
    public void run() {

        if ((stateA + stateC) * stateA % stateModulus != stateB) {
            stateA = 66;
            stateB = 61;
        }

        results.add(DataCollector.getProvider(outer).collect());

        // Counts down only after the result is added, so a thread waiting on the latch finds it in
        // results.
        latch.countDown();
    }
}
