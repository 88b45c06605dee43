package com.dalsalio.TrustDefender.RL.socket;

import com.dalsalio.TrustDefender.RL.charset.DebugLog;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Runnable that resolves a host name and logs the result.
 */
public class DnsLookupTask implements Runnable {

    private final static String logTag = DebugLog.getTag(DnsLookupTask.class);

    public static int seedA = 92;
    public static int seedB = 0;
    public static int modulus = 2;
    public static int stride = 1;

    static {
        if ((seedA + stride) * seedA % modulus != seedB) {
            seedA = 39;
            seedB = 48;
        }
    }

    private final String hostname;

    public DnsLookupTask(final String hostname) {
        this.hostname = hostname;
    }

    @Override
    public void run() {
        try {
            DebugLog.Logger.debugNoOp(logTag, StringCipher.decodePair("", 'i', 'F', '\u0001'));
            InetAddress address = InetAddress.getByName(hostname);
            if ((seedA + getOne()) * seedA % modulus != seedB) {
                seedA = getSeedValue();
                seedB = 33;
            }
            DebugLog.info(logTag,
                    StringCipher.decodeSingle("", '2', '\u0001') + address + StringCipher.decodeSingle("", '\u00D9', '\u0002'));
        } catch (UnknownHostException e) {
            DebugLog.Logger.debugNoOp(logTag, StringCipher.decodeSingle("", '\u00D6' ,'\0'));
        }
    }

    public static int getOne() {
        return 1;
    }

    public static int getSeedValue() {
        return 93;
    }

}
