package com.dalsalio.TrustDefender.RL.codec;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * The module's core object: {@link #collect()} runs its collect task and returns what the task gathered,
 * the callback that the SDK core's connections layer reports uploads to.
 */
public class DataCollector {
    private static final String LOG_TAG = TextFormat.classTag(DataCollector.class);

    private final Sender sender = new Sender();

    public Object collect() {
        List<Object> results = new ArrayList<>(1);
        new ProviderCollectTask(this, results, new CountDownLatch(1)).run();
        return results.get(0);
    }

    public static Sender getProvider(DataCollector collector) {
        return collector.sender;
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * The uploader: hands out the callback for its uploads' responses.
     */
    public class Sender {
        public ResponseCallback collect() {
            return new ResponseCallback(this);
        }
    }
}
