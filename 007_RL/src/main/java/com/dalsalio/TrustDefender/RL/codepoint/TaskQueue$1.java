package com.dalsalio.TrustDefender.RL.codepoint;

public class TaskQueue$1 implements Runnable {
    public final String val$message;
    public final TaskScheduler.TaskQueue this$0;
    public static int counterA = 76;
    public static int counterX = 0;
    public static int counterG = 1;
    public static int counterS = 2;

    public TaskQueue$1(TaskScheduler.TaskQueue queue, String message) {
        this$0 = queue;
        val$message = message;
    }

    @Override
    public void run() {
        try {
            if ((counterA + counterG) * counterA % counterS != counterX) {
                int i = (-120 + 14) * -89;
                counterA = 88;
                counterX = getZ();
            }
            Exception failure;
            try {
                try {
                    TaskScheduler.TaskQueue.bufferOf(this$0).addLine(val$message);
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
