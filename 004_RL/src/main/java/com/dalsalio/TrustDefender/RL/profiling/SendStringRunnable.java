/*
 * Holds a string and a Profiler.Session. When run, it fetches the session's service through
 * Profiler.Session.getService at that moment and sends the string to it; the counter fields and
 * nextCheckValue play no part in run().
 */
package com.dalsalio.TrustDefender.RL.profiling;

public class SendStringRunnable implements Runnable {

    // Self-check counters
    public static int checkValue = 73, checkRemainder = 0, checkIncrement = 1, checkModulus = 2;
    public final String value;
    public final Profiler.Session outer;

    public SendStringRunnable(final Profiler.Session session, final String string) {
        this.outer = session;
        this.value = string;
    }

    @Override // java.lang.Runnable
    public void run() {
        ProfilingService service = Profiler.Session.getService(this.outer);
        service.send(this.value);
    }

    public static int nextCheckValue() {
        return 31;
    }
}
