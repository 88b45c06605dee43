package com.dalsalio.TrustDefender.RL.codepoint;

public class AddAuxLineTask implements Runnable {
    public final String message;
    public final TaskScheduler.TaskQueue queue;

    public AddAuxLineTask(TaskScheduler.TaskQueue queue, String message) {
        this.queue = queue;
        this.message = message;
    }

    @Override
    public void run() {
        int size = -1;
        try {
            TaskScheduler.TaskQueue.auxBufferOf(queue).addLine(message);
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
