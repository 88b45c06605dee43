/*
 * Runs source.query(map, index) as a Runnable and writes its int result into slot 0 of a shared
 * array. It then counts down a latch so that a thread waiting on it can read the result.
 */
package com.dalsalio.TrustDefender.RL.profiling;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class QueryRunnable implements Runnable {

    public final int[] results;
    public final ProfilingService source;
    public final Map map;
    public final int index;
    public final CountDownLatch latch;
    public final Profiler.Session outer;

    public QueryRunnable(Profiler.Session outer, int[] results, ProfilingService source, Map map, int index, CountDownLatch latch) {
        this.outer = outer;
        this.results = results;
        this.source = source;
        this.map = map;
        this.index = index;
        this.latch = latch;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.results[0] = this.source.query(this.map, this.index);
        // The latch is counted down only after the write, so a waiter released by it sees the
        // stored result; if query throws, neither step happens and the latch keeps its count.
        this.latch.countDown();
    }
}
