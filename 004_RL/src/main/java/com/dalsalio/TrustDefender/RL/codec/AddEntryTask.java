package com.dalsalio.TrustDefender.RL.codec;

/**
 * AddEntryTask
 */

public class AddEntryTask implements Runnable {
    public final PageStore.Worker worker;
    public final String entry;

    public AddEntryTask(PageStore.Worker worker, String entry) {
        this.worker = worker;
        this.entry = entry;
    }

    @Override
    public void run() {
        PageStore.Worker.bufferOf(worker).addEntry(entry);
    }
}
