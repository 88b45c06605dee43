/*
 * Wraps one Profiler.Request with its Profiler.Session so the request can be handed to anything
 * that accepts a Runnable. When run, it passes the stored request to the static
 * Profiler.Session.runRequest; the session reference is kept but not read there.
 */
package com.dalsalio.TrustDefender.RL.profiling;

public class LoadRunnable implements Runnable {

    // Self-check counters, updated whenever the check in run() fails
    public static int checkValue = 20, checkRemainder = 0, checkIncrement = 1, checkModulus = 2;
    public final Profiler.Request task;
    public final Profiler.Session outer;

    public LoadRunnable(final Profiler.Session session, final Profiler.Request request) {
        this.outer = session;
        this.task = request;
    }

    @Override // java.lang.Runnable
    public void run() {
        Profiler.Request request = this.task;
        if ((checkValue + checkIncrement) * checkValue % checkModulus != checkRemainder) {
            checkValue = nextCheckValue();
            checkRemainder = nextCheckValue();
        }
        Profiler.Session.runRequest(request);
    }

    public static int nextCheckValue() {
        return 82;
    }
}
