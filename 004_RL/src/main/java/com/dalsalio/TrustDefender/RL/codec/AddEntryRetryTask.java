package com.dalsalio.TrustDefender.RL.codec;

/**
 * AddEntryRetryTask
 */

public class AddEntryRetryTask implements Runnable {
    public final PageStore.Worker worker;
    public final String entry;

    public AddEntryRetryTask(PageStore.Worker worker, String entry) {
        this.worker = worker;
        this.entry = entry;
    }

    @Override
    public void run() {
        PageStore.Worker.bufferFor(worker).addEntry(entry);
    }
}
