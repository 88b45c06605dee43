package com.dalsalio.TrustDefender.RL.codepoint;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public class TaskQueue$7 implements Runnable {
    public final List val$bucket;
    public final CountDownLatch val$completion;
    public final TaskScheduler.TaskQueue this$0;

    public TaskQueue$7(TaskScheduler.TaskQueue queue, List bucket, CountDownLatch completion) {
        this$0 = queue;
        val$bucket = bucket;
        val$completion = completion;
    }

    @Override
    public void run() {
        CountDownLatch latch;
        try {
            val$bucket.add(TaskScheduler.TaskQueue.getInstance().collect());
            latch = val$completion;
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
