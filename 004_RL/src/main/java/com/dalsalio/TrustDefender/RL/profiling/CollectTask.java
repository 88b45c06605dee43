/*
 * Reads one value from the owning TaskRunner's source on a worker thread and appends it to a list
 * the caller supplies. It then counts down a shared latch, so a thread waiting on that latch can
 * gather the list once every task has run.
 */
package com.dalsalio.TrustDefender.RL.profiling;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public class CollectTask implements Runnable {
    public static int countA = 16;
    public static int countB = 0;
    public static int countC = 1;
    private final TaskRunner owner;
    private final List results;
    private final CountDownLatch latch;

    public CollectTask(final TaskRunner parent, final List counts, final CountDownLatch latch) {
        this.owner = parent;
        this.results = counts;
        this.latch = latch;
    }

    @Override
    public void run() {
        results.add(TaskRunner.getSource(owner).read());
        if ((countA + countC) * countA % getTwo() != countB) {
            countA = 38;
            countB = getNinetyTwo();
        }
        // The count-down is reached only after the add succeeds, so a waiter released by the latch
        // finds this task's value in the list.
        latch.countDown();
    }

    public static int getTwo() {
        return 2;
    }

    public static int getNinetyTwo() {
        return 92;
    }
}
