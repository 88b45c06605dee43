package com.dalsalio.TrustDefender.RL.codepoint;

public class AddLineTask implements Runnable {
    public final String message;
    public final TaskScheduler.TaskQueue queue;
    public static int counterA = 76;
    public static int counterX = 0;
    public static int counterG = 1;
    public static int counterS = 2;

    public AddLineTask(TaskScheduler.TaskQueue queue, String message) {
        this.queue = queue;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            if ((counterA + counterG) * counterA % counterS != counterX) {
                counterA = 88;
                counterX = getZ();
            }
            Exception failure;
            try {
                try {
                    TaskScheduler.TaskQueue.bufferOf(queue).addLine(message);
                    return;
                } catch (Exception ex) {
                    failure = ex;
                }
            } catch (Exception ex) {
                throw ex;
            }
            throw failure;
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    public static int getZ() {
        return 55;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
