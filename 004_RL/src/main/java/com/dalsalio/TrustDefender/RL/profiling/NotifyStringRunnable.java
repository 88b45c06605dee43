/*
 * Carries one string and a Profiler.Session so that, when run, the string is sent through the
 * secondary service returned by Profiler.Session.getSecondaryService. Both the value and the
 * session are fixed at construction.
 */
package com.dalsalio.TrustDefender.RL.profiling;

public class NotifyStringRunnable implements Runnable {

    // Self-check counters, updated whenever the check in run() fails
    public static int checkValue = 40, checkRemainder = 0, checkModulus = 2;
    public final String value;
    public final Profiler.Session outer;

    public NotifyStringRunnable(final Profiler.Session session, final String string) {
        this.outer = session;
        this.value = string;
    }

    @Override // java.lang.Runnable
    public void run() {
        if ((checkValue + incrementStep()) * checkValue % checkModulus != checkRemainder) {
            checkValue = nextCheckValue();
            checkRemainder = nextCheckValue();
        }
        // The service is looked up when run() executes, not at construction, so whichever service
        // the session returns at that moment receives the value.
        Profiler.Session.getSecondaryService(this.outer).send(this.value);
    }

    public static int incrementStep() {
        return 1;
    }

    public static int nextCheckValue() {
        return 52;
    }
}
