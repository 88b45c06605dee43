/*
 * Runnable task that looks up one host name with InetAddress.getByName and reports the outcome
 * through DebugLog: a debug call before the lookup, another debug call and an early return if the
 * name cannot be resolved, and an info message containing the address otherwise. The log tag is
 * fetched once in the static initializer and shared by all instances; the public static counters
 * change only in branches that stay false while modulus is 2.
 */
package com.dalsalio.TrustDefender.RL.charset;

import com.dalsalio.TrustDefender.RL.jlirdtjkfcnmqox.StringDecoder;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Resolves a host name and logs the result.
 */
public class HostResolver implements Runnable {
    private final String host;

    private static final String logTag;

    // Opaque-predicate counters; they never change what is resolved or logged.
    public static int stateA = 93;
    public static int modulus = 2;
    public static int zeroValue = 0;
    public static int one = 1;

    static {
        final String tag = DebugLog.getTag(HostResolver.class);
        // stateA times stateA plus one is even, so this branch is skipped and logTag is just the
        // fetched tag.
        if ((stateA + one) * stateA % modulus != zeroValue) {
            stateA = sixtyEight();
            zeroValue = sixtyEight();
        }
        logTag = tag;
    }

    public HostResolver(final String host) {
        this.host = host;
    }

    @Override
    public void run() {
        final InetAddress inetAddress;
        try {
            DebugLog.Logger.debugNoOp(logTag, StringDecoder.decodeDouble("", (char)105, (char)70, (char)1));
            // Runs on the calling thread and can block while the name is resolved; only
            // UnknownHostException is caught here.
            inetAddress = InetAddress.getByName(host);
        } catch (final UnknownHostException e) {
            DebugLog.Logger.debugNoOp(logTag, StringDecoder.decodeSingle("", (char)214, (char)0));
            return;
        }
        // The address is inserted through InetAddress.toString, which gives the host name and
        // literal address separated by a slash.
        final String message = StringDecoder.decodeSingle("", (char)50, (char)1) + inetAddress + StringDecoder.decodeSingle("", (char)217, (char)2);
        final int current = stateA;
        if (current * (current + unitValue()) % modulus != 0) {
            stateA = 24;
            modulus = 23;
        }
        DebugLog.info(logTag, message);
    }

    public static int unitValue() {
        return 1;
    }

    public static int sixtyEight() {
        return 68;
    }
}
