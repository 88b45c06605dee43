package com.dalsalio.TrustDefender.RL.codepoint;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public class CollectTask implements Runnable {
    public final List bucket;
    public final CountDownLatch completion;
    public final TaskScheduler.TaskQueue queue;

    public CollectTask(TaskScheduler.TaskQueue queue, List bucket, CountDownLatch completion) {
        this.queue = queue;
        this.bucket = bucket;
        this.completion = completion;
    }

    @Override
    public void run() {
        CountDownLatch latch;
        try {
            bucket.add(TaskScheduler.TaskQueue.getInstance().collect());
            latch = completion;
        } catch (Exception e) {
            throw e;
        }
        try {
            latch.countDown();
            return;
        } catch (Exception e) {
            throw e;
        }
    }
}
