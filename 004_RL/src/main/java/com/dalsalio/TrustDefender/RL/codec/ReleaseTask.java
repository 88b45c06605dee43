package com.dalsalio.TrustDefender.RL.codec;

/**
 * ReleaseTask - flushes the record
 */

public class ReleaseTask implements Runnable {
    public final PageStore.Worker worker;
    public final PageStore.Record record;

    public ReleaseTask(PageStore.Worker worker, PageStore.Record record) {
        this.worker = worker;
        this.record = record;
    }

    @Override
    public void run() {
        PageStore.Worker.flush(record);
    }
}
