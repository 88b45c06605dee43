package com.dalsalio.TrustDefender.RL.codepoint;

import android.text.TextUtils;

import com.dalsalio.TrustDefender.RL.codec.StringDecoder;
import com.dalsalio.TrustDefender.TMXProfilingConnectionsInterface;

import java.util.Map;

public final class ProfilingConfig {

    public static final String keyOne;
    public static final String keyTwo;
    public static final String keyThree;
    public static final String keyFour;
    public static final String keyFive;
    public static final String keySix;
    public static final String keySeven;
    public static final String keyEight;
    public static final String keyNine;
    public static final String keyTen;
    public static final String keyEleven;
    public static final String keyTwelve;
    public static final String keyThirteen;
    public static final String keyFourteen;
    public static final String keyFifteen;
    public static final String keySixteen;
    public static final String keySeventeen;
    public static final String keyEighteen;
    public static final String keyNineteen;

    // State for the integrity checks; the values never change what the methods return.
    public static int seedA = 14;
    public static int seedB = 0;
    public static int seedC = 1;
    public static int seedD = 2;

    static {
        try {
            keyOne = StringDecoder.decodeSingle("", '|', '\u0003');
            keyTwo = StringDecoder.decodeSingle("", '5', '\0');
            keyThree = StringDecoder.decodeDual("", '\u00f5', '\u0006', '\0');
            keyFour = StringDecoder.decodeDual("", '\u0001', '\u00a4', '\u0003');
            keyFive = StringDecoder.decodeSingle("", '\\', '\u0003');
            keySix = StringDecoder.decodeSingle("", '\u00b4', '\u0001');
            keySeven = StringDecoder.decodeSingle("", '\u0019', '\u0005');
            keyEight = StringDecoder.decodeDual("", '\u00d7', 'u', '\0');
            keyNine = StringDecoder.decodeSingle("", '\u00e0', '\u0002');
            keyTen = StringDecoder.decodeSingle("", '\u00c8', '\u0003');
            keyEleven = StringDecoder.decodeDual("", '\u00c3', '\f', '\0');
            keyTwelve = StringDecoder.decodeDual("", '+', '\"', '\0');
            keyThirteen = StringDecoder.decodeSingle("", 'J', '\u0003');
            keyFourteen = StringDecoder.decodeSingle("", '\u001e', '\u0001');
            keyFifteen = StringDecoder.decodeSingle("", 'T', '\u0003');
            keySixteen = StringDecoder.decodeSingle("", 'd', '\u0003');
            keySeventeen = StringDecoder.decodeSingle("", '\u00ef', '\u0003');
            if ((seedA + seedC) * seedA % seedD != seedB) {
                seedA = 67;
                seedB = getSeedValue();
            }
            keyEighteen = StringDecoder.decodeSingle("", '\u00e8', '\u0002');
            keyNineteen = StringDecoder.decodeSingle("", '3', '\u0001');
        } catch (Exception exception) {
            throw exception;
        }
    }

    public ProfilingConfig() {

        this.sessionTimeout = 0L;
        this.pollInterval = 60;
        this.retryDelay = 500;
        this.maxRetries = 6;
        this.portLimit = 65535;
        this.minLevel = 0;
        this.maxLevel = 0;
        this.bufferSize = 0;
        this.threadCount = 0;
        this.readTimeout = 0;
        this.writeTimeout = 0;
        this.connectTimeout = 0;
        this.idleTimeout = 0;
        this.port = 0;
        this.url = null;
        this.headers = null;
        this.params = null;
        this.connections = null;
    }

    private int getInt(Map<String, Object> hashMap,String str) {
        try {
            while (true) {
                if ((4 * (4 + 1)) % 2 == 0 || (3 + 3 * 3) % 2 + 1 == 1) {
                    int intValue = (Integer) hashMap.get(str);
                    if ((seedA + seedC) * seedA % getModulusTwo() != seedB) {
                        seedA = 36;
                        seedB = 58;
                    }
                    return intValue;
                }
            }
        } catch (Exception exception) {
            throw exception;
        }
    }

    public long sessionTimeout;

    public int pollInterval;

    public int retryDelay;

    public int maxRetries;

    public int portLimit;

    public int minLevel;

    public int maxLevel;

    public int bufferSize;

    public int threadCount;

    public int readTimeout;

    public int writeTimeout;

    public int connectTimeout;

    public int idleTimeout;

    public int port;

    public String url;

    public Map<String, String> headers;

    public Map<String, String> params;

    public TMXProfilingConnectionsInterface connections;

    public static int getModulusTwo() {
        return 2;
    }

    public static int getSeedValue() {
        return 68;
    }

    public void load(Map<String, Object> map) {
        try {
            if (map == null) {
                return;
            }
            if (map.containsKey(StringDecoder.decodeSingle("", '\u0002', '\u0001'))) {
                this.sessionTimeout = (Long) map.get(StringDecoder.decodeDual("", '\u001a', ']', '\u0003'));
            }
            if (map.containsKey(StringDecoder.decodeSingle("", 'X', '\u0004'))) {
                while (((3 + 3 * 3) % 2 + 1 == 1)
                        || ((3 + 3 * 3) % 2 + 1 == 1)) {
                    this.pollInterval = getInt(map, StringDecoder.decodeSingle("", '\u00bd', '\u0004'));
                    break;
                }
            }
            if (map.containsKey(StringDecoder.decodeSingle("", '\u00be', '\u0004'))) {
                this.retryDelay = getInt(map, StringDecoder.decodeSingle("", '\u0004', '\u0004'));
            }
            String keyFourteen = StringDecoder.decodeSingle("", '\u00d3', '\0');
            switch (seedA * (seedA + seedC) % seedD) {
                default:
                    seedA = 56;
                    seedB = 81;

                case 0:
                    if (map.containsKey(keyFourteen)) {
                        this.maxRetries = getInt(map, StringDecoder.decodeSingle("", '\u001c', '\u0004'));
                    }
                    if (map.containsKey(StringDecoder.decodeSingle("", '\u00f6', '\u0001'))) {
                        this.portLimit = getInt(map, StringDecoder.decodeSingle("", '\u00a8', '\0'));
                    }
                    if (map.containsKey(StringDecoder.decodeDual("", '\u0081', '+', '\u0001'))) {
                        this.minLevel = getInt(map, StringDecoder.decodeSingle("", '\u00e8', '\u0005'));
                    }
                    if (map.containsKey(StringDecoder.decodeDual("", 'N', '\u00a7', '\u0001'))) {
                        this.maxLevel = getInt(map, StringDecoder.decodeSingle("", '\u00aa', '\0'));
                    }
                    if (map.containsKey(StringDecoder.decodeDual("", '\u001f', '\u008f', '\u0003'))) {
                        this.bufferSize = getInt(map, StringDecoder.decodeSingle("", '\u00ea', '\u0004'));
                    }
                    if (map.containsKey(StringDecoder.decodeDual("", '\u000b', 'V', '\u0003'))) {
                        this.threadCount = getInt(map, StringDecoder.decodeDual("", '\u00c4', '\u00e3', '\u0003'));
                    }
                    if (map.containsKey(StringDecoder.decodeDual("", '.', 'Y', '\u0001'))) {
                        this.readTimeout = getInt(map, StringDecoder.decodeDual("", '~', '\u007f', '\u0002'));
                    }
                    if (map.containsKey(StringDecoder.decodeDual("", '=', '\u00c5', '\u0003'))) {
                        this.url = (String) map.get(StringDecoder.decodeDual("", '\u0092', '\u00e3', '\u0003'));
                    }
                    if (map.containsKey(StringDecoder.decodeSingle("", '\u00bc', '\u0005'))) {
                        this.params = (Map) map.get(StringDecoder.decodeDual("", '\u00a4', '\u00ed', '\u0003'));
                    }
                    if (map.containsKey(StringDecoder.decodeSingle("", 'k', '\u0004'))) {
                        this.headers = (Map) map.get(StringDecoder.decodeSingle("", '\u00cd', '\0'));
                    }
                    if (map.containsKey(StringDecoder.decodeSingle("", '\u00e0', '\u0001'))) {
                        this.connections = (TMXProfilingConnectionsInterface) map.get(StringDecoder.decodeDual("", '\u0004', '_', '\0'));
                    }
                    if (map.containsKey(StringDecoder.decodeSingle("", 'p', '\u0004'))) {
                        this.writeTimeout = getInt(map, StringDecoder.decodeDual("", '+', 'C', '\u0001'));
                    }
                    if (map.containsKey(StringDecoder.decodeSingle("", 'S', '\u0004'))) {
                        this.connectTimeout = getInt(map, StringDecoder.decodeDual("", '\u0091', '\u008b', '\u0003'));
                    }
                    if (map.containsKey(StringDecoder.decodeDual("", '\u00ec', '\u00aa', '\u0002'))) {
                        this.idleTimeout = getInt(map, StringDecoder.decodeDual("", '\u00ba', '\u00df', '\u0002'));
                    }
                    if (!map.containsKey(StringDecoder.decodeDual("", '\u00b2', 'q', '\u0003'))) {
                        return;
                    }
                    this.port = getInt(map, StringDecoder.decodeSingle("", '\u0010', '\u0002'));
            }


        } catch (Exception exception) {
            throw exception;
        }
    }

    public boolean hasConnections() {
        try {
            if (!TextUtils.isEmpty(this.url) && this.connections != null) {
                if (this.params != null && this.params.size() > 0) {
                    switch (seedA * (seedA + seedC) % seedD) {
                        case 0:
                            break;
                        default:
                            seedA = getSeedValue();
                            seedB = getSeedValue();

                    }
                    if (this.headers != null && this.headers.size() > 0) {
                        try {
                            if (this.headers.containsKey(StringDecoder.decodeSingle("", 'N', '\0'))) {
                                return true;
                            }
                        } catch (Exception exception) {
                            throw exception;
                        }
                    }
                }
            }
            return false;
        } catch (Exception exception) {
            throw exception;
        }
    }
}
