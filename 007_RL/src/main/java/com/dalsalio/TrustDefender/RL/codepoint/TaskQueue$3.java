package com.dalsalio.TrustDefender.RL.codepoint;

public class TaskQueue$3 implements Runnable {
    public final String val$message;
    public final TaskScheduler.TaskQueue this$0;
    public static int counterU = 58;

    public TaskQueue$3(TaskScheduler.TaskQueue queue, String message) {
        this$0 = queue;
        val$message = message;
    }

    @Override
    public void run() {
        int counterU = TaskQueue$3.counterU;
        switch (counterU * (counterU + getStepCount()) % getModulus()) {
            case 0:
                break;
            default:
                {
                    int i = 1 + 2;
                    TaskQueue$3.counterU = 97;
                    break;
                }
        }
        ChunkBuffer buffer = TaskScheduler.TaskQueue.sharedBufferOf(this$0);
        String message = val$message;
        retry: while (true) {
            switch (4 * (4 + 1) % 2) {
                case 0:
                    break;
                case 1:
                    continue;
                default:
                    while (true) {
                        switch ((3 + 3 * 3) % 2 + 1) {
                            case 0:
                                continue retry;
                            case 1:
                                buffer.addLine(message);
                                return;
                            default:
                                continue;
                        }
                    }
            }
            buffer.addLine(message);
            return;
        }
    }

    public static int getStepCount() {
        return 1;
    }

    public static int getModulus() {
        return 2;
    }
}
