package com.dalsalio.TrustDefender.RL.codepoint;

public class RunWorkerTask implements Runnable {
    public final TaskScheduler.TaskWorker bulkWorker;
    public final TaskScheduler.TaskQueue queue;

    public RunWorkerTask(TaskScheduler.TaskQueue queue, TaskScheduler.TaskWorker bulkWorker) {
        this.queue = queue;
        this.bulkWorker = bulkWorker;
    }

    @Override
    public void run() {
        int i = 0;
        int divisor = 0;
        try {
            // Division by zero: the loop always leaves through the catch block.
            while (true) {
                i /= divisor;
            }
        } catch (Exception e) {
            TaskScheduler.TaskQueue.runWorker(bulkWorker);
            retry: while (true) {
                switch ((3 + 3 * 3) % 2 + 1) {
                    case 0:
                        continue;
                    case 1:
                        break;
                    default:
                        while (true) {
                            switch (4 * (4 + 1) % 2) {
                                case 0:
                                    return;
                                case 1:
                                    continue retry;
                                default:
                                    continue;
                            }
                        }
                }
                return;
            }
        }
    }
}
