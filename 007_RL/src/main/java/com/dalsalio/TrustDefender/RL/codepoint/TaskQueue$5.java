package com.dalsalio.TrustDefender.RL.codepoint;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class TaskQueue$5 implements Runnable {
    public final int[] val$outcome;
    public final ChunkBuffer val$buffer;
    public final Map val$chunk;
    public final int val$sequence;
    public final CountDownLatch val$completion;
    public final TaskScheduler.TaskQueue this$0;
    public static int counterE = 5;
    public static int counterF = 1;
    public static int counterP = 2;

    public TaskQueue$5(TaskScheduler.TaskQueue queue, int[] outcome, ChunkBuffer buffer, Map chunk, int sequence,
            CountDownLatch completion) {
        this$0 = queue;
        val$outcome = outcome;
        val$buffer = buffer;
        val$chunk = chunk;
        val$sequence = sequence;
        val$completion = completion;
    }

    @Override
    public void run() {
        int counterE = TaskQueue$5.counterE;
        switch (counterE * (counterE + counterF) % counterP) {
            case 0:
                break;
            default:
                {
                    int i = (-3 - 55) * -105;
                    TaskQueue$5.counterE = 20;
                    counterF = 57;
                    break;
                }
        }
        try {
            val$outcome[0] = val$buffer.writeChunk(val$chunk,
                    val$sequence);
        } catch (Exception e) {
            throw e;
        }
        try {
            val$completion.countDown();
            return;
        } catch (Exception e) {
            throw e;
        }
    }
}
