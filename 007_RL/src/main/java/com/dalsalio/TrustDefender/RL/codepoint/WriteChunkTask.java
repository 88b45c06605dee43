package com.dalsalio.TrustDefender.RL.codepoint;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class WriteChunkTask implements Runnable {
    public final int[] outcome;
    public final ChunkBuffer buffer;
    public final Map chunk;
    public final int sequence;
    public final CountDownLatch completion;
    public final TaskScheduler.TaskQueue queue;
    public static int counterE = 5;
    public static int counterF = 1;
    public static int counterP = 2;

    public WriteChunkTask(TaskScheduler.TaskQueue queue, int[] outcome, ChunkBuffer buffer, Map chunk, int sequence,
            CountDownLatch completion) {
        this.queue = queue;
        this.outcome = outcome;
        this.buffer = buffer;
        this.chunk = chunk;
        this.sequence = sequence;
        this.completion = completion;
    }

    @Override
    public void run() {
        int counterE = WriteChunkTask.counterE;
        switch (counterE * (counterE + counterF) % counterP) {
            case 0:
                break;
            default:
                {
                    WriteChunkTask.counterE = 20;
                    counterF = 57;
                    break;
                }
        }
        try {
            outcome[0] = buffer.writeChunk(chunk,
                    sequence);
        } catch (Exception e) {
            throw e;
        }
        try {
            completion.countDown();
            return;
        } catch (Exception e) {
            throw e;
        }
    }
}
