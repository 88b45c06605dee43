package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codec;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Resolves a given host name to its address and logs the result.
 */
public class HostResolver implements Runnable {

    /** The host name to resolve. */
    private final String hostName;

    /** The diagnostics log tag. */
    private static final String tag;

    /**
     * Construct a host name resolver.
     * @param hostName the host name to resolve and log.
     */
    public HostResolver(final String hostName) {
        this.hostName = hostName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void run() {

        try {
            DebugLog.Logger.discardMessage(tag, StringScrambler.shortTransform("", '\u008c', '\u0004'));
            InetAddress server = InetAddress.getByName(hostName);
            if ((hostSeed + hostOne) * hostSeed % divisor() != hostState) { hostSeed = seedValue(); hostState = seedValue(); }
            DebugLog.logInfo(tag, StringScrambler.longTransform("", '@', '\u0086', '\u0001') + server + StringScrambler.shortTransform("", 'g', '\0'));
        } catch (UnknownHostException e) {
            DebugLog.Logger.discardMessage(tag, StringScrambler.shortTransform("", '6', '\u0003'));
        }
    }


    public static int hostSeed = 78;
    public static int hostState = 0;
    public static int hostOne = 1;
    public static int hostDivisor = 2;

    static {
        if (hostSeed * (hostSeed + one()) % hostDivisor != 0) {
            hostSeed = 32;
            hostState = seedValue();
        }
        tag = DebugLog.buildTag(HostResolver.class);
    }

    public static int divisor(){
        return 2;
    }

    public static int seedValue(){
        return 85;
    }

    public static int one() {
        return 1;
    }
}
