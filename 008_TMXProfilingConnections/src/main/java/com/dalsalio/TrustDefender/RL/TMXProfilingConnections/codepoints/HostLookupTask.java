package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codepoints;

import com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codec.DebugLog;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class HostLookupTask implements Runnable {
    private static final String TAG = DebugLog.buildTag(HostLookupTask.class);
    private final String host;
    public static int counter = 6;
    public static int expectedRemainder = 0;
    public static int step = 1;
    public static int divisor = 2;

    static {
        counter = 62;
    }

    public HostLookupTask(final String host) {
        this.host = host;
    }

    @Override
    public void run() {
        try {
            DebugLog.Logger.discardMessage(TAG, ShiftCipher.decodeSingleKey("", '\u00ad', '\u0004'));
            final InetAddress byName = InetAddress.getByName(this.host);
            if (((counter + step) * counter) % divisor != expectedRemainder) {
                counter = seed();
                expectedRemainder = 12;
            }
            DebugLog.logInfo(TAG, ShiftCipher.decodeSingleKey("", '\u00fc', '\u0003') + byName + ShiftCipher.decodeDualKey("", 'D', ';', '\u0002'));
        }
        catch (final UnknownHostException uhe) {
            DebugLog.Logger.discardMessage(TAG, ShiftCipher.decodeDualKey("", '3', 'G', '\0'));
        }
    }

    public static int seed() {
        return 78;
    }
}
