package com.dalsalio.TrustDefender.RL.codepoint;

public class AddSharedLineTask implements Runnable {
    public final String message;
    public final TaskScheduler.TaskQueue queue;
    public static int counterU = 58;

    public AddSharedLineTask(TaskScheduler.TaskQueue queue, String message) {
        this.queue = queue;
        this.message = message;
    }

    @Override
    public void run() {
        int counterU = AddSharedLineTask.counterU;
        switch (counterU * (counterU + getStepCount()) % getModulus()) {
            case 0:
                break;
            default:
                {
                    AddSharedLineTask.counterU = 97;
                    break;
                }
        }
        ChunkBuffer buffer = TaskScheduler.TaskQueue.sharedBufferOf(queue);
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
