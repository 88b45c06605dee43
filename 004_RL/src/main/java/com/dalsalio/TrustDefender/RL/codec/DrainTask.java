package com.dalsalio.TrustDefender.RL.codec;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * DrainTask
 */

public class DrainTask implements Runnable {
    public final CountDownLatch latch;
    public final PageStore.Worker worker;
    public final int[] result;
    public final PageBuffer buffer;
    public final Map map;
    public final int limit;

    public DrainTask(PageStore.Worker worker, int[] result, PageBuffer buffer, Map map, int limit, CountDownLatch latch) {
        this.worker = worker;
        this.result = result;
        this.buffer = buffer;
        this.map = map;
        this.limit = limit;
        this.latch = latch;
    }

    @Override
    public void run() {
        result[0] = buffer.drainPage(map, limit);
        latch.countDown();
    }
}
