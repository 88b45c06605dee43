package com.dalsalio.TrustDefender.RL.socket;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Runnable that resolves a host name and logs the result.
 */
public class DnsLookupTask implements Runnable {

    private final static String logTag = LogUtils.getTag(DnsLookupTask.class);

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
            LogUtils.Log.write(logTag, StringDecoder.decode("", 'i', 'F', '\u0001'));
            InetAddress address = InetAddress.getByName(hostname);
            if ((seedA + getOne()) * seedA % modulus != seedB) {
                seedA = getSeedValue();
                seedB = 33;
            }
            LogUtils.Log.writeDetail(logTag,
                    StringDecoder.decodeSimple("", '2', '\u0001') + address + StringDecoder.decodeSimple("", '\u00D9', '\u0002'));
        } catch (UnknownHostException e) {
            LogUtils.Log.write(logTag, StringDecoder.decodeSimple("", '\u00D6' ,'\0'));
        }
    }

    public static int getOne() {
        return 1;
    }

    public static int getSeedValue() {
        return 93;
    }

}
