package com.dalsalio.TrustDefender.RL;

import java.util.Map;

/**
 * Base of the collectors: each collects its values for a task, then puts them into the result map.
 */
public abstract class Collector {

    public enum CollectorType {
        COLLECTOR_TYPE_EMULATOR,
        COLLECTOR_TYPE_TIMEZONE_INFO
    }

    public final long timeout;
    public final boolean needsStartStop;
    public final boolean needsDoc;

    public Collector(long timeout, boolean needsStartStop, boolean needsDoc) {
        this.timeout = timeout;
        this.needsStartStop = needsStartStop;
        this.needsDoc = needsDoc;
    }

    public Collector(long timeout) {
        this(timeout, false, false);
    }

    public abstract CollectorType getCollectorType();

    public abstract void collect(CollectorTask task, Map<String, String> collectionMap) throws InterruptedException;

    public abstract void putResults(Map<String, String> resultMap);
}
