package com.dalsalio.TrustDefender.RL.codepoint;

public class TaskQueue$4 implements Runnable {
    public final String val$message;
    public final TaskScheduler.TaskQueue this$0;

    public TaskQueue$4(TaskScheduler.TaskQueue queue, String message) {
        this$0 = queue;
        val$message = message;
    }

    @Override
    public void run() {
        int size = -1;
        try {
            TaskScheduler.TaskQueue.auxBufferOf(this$0).addLine(val$message);
        } catch (Exception e) {
            throw e;
        }
        try {
            // Negative array size: the loop always leaves through the catch block.
            while (true) {
                int[] probe = new int[size];
            }
        } catch (Exception e) {
            try {
                return;
            } catch (Exception ex) {
                throw ex;
            }
        }
    }
}
