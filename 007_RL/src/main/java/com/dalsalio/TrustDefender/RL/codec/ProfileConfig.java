package com.dalsalio.TrustDefender.RL.codec;

import android.text.TextUtils;

import com.dalsalio.TrustDefender.TMXProfilingConnectionsInterface;

import java.util.Map;

/**
 * Profiling options, filled from a key/value map.
 */
public final class ProfileConfig {
    // State used by the guard checks in this class.
    public static int stateA = 14;
    public static int stateB = 0;
    public static int stateC = 1;
    public static int stateD = 2;
    public static final String profileKeyA = StringDecoder.decodeSingle("", '|', '\u0003');
    public static final String profileKeyB = StringDecoder.decodeSingle("", '5', '\u0000');
    public static final String profileKeyC = StringDecoder.decodeDual("", '\u00f5', '\u0006', '\u0000');
    public static final String profileKeyD = StringDecoder.decodeDual("", '\u0001', '\u00a4', '\u0003');
    public static final String profileKeyE = StringDecoder.decodeSingle("", '\\', '\u0003');
    public static final String profileKeyF = StringDecoder.decodeSingle("", '\u00b4', '\u0001');
    public static final String profileKeyG = StringDecoder.decodeSingle("", '\u0019', '\u0005');
    public static final String profileKeyH = StringDecoder.decodeDual("", '\u00d7', 'u', '\u0000');
    public static final String profileKeyI = StringDecoder.decodeSingle("", '\u00e0', '\u0002');
    public static final String profileKeyJ = StringDecoder.decodeSingle("", '\u00c8', '\u0003');
    public static final String profileKeyK = StringDecoder.decodeDual("", '\u00c3', '\f', '\u0000');
    public static final String profileKeyL = StringDecoder.decodeDual("", '+', '\"', '\u0000');
    public static final String profileKeyM = StringDecoder.decodeSingle("", 'J', '\u0003');
    public static final String profileKeyN = StringDecoder.decodeSingle("", '\u001e', '\u0001');
    public static final String profileKeyO = StringDecoder.decodeSingle("", 'T', '\u0003');
    public static final String profileKeyP = StringDecoder.decodeSingle("", 'd', '\u0003');
    public static final String profileKeyQ = StringDecoder.decodeSingle("", '\u00ef', '\u0003');

    static {
        if ((stateA + stateC) * stateA % stateD != stateB) {
            stateA = 67;
            stateB = getStateOffset();
        }
    }

    public static final String profileKeyR = StringDecoder.decodeSingle("", '\u00e8', '\u0002');
    public static final String profileKeyS = StringDecoder.decodeSingle("", '3', '\u0001');
    public long timestampMillis = 0;
    public int timeoutSeconds = 60;
    public int retryIntervalMs = 500;
    public int maxRetries = 6;
    public int maxPort = 65535;
    public int batchSize = 0;
    public int queueLimit = 0;
    public int connectionCount = 0;
    public int handshakeRetries = 0;
    public int readTimeoutMs = 0;
    public int writeTimeoutMs = 0;
    public int sessionLimit = 0;
    public int idleTimeoutMs = 0;
    public int maxBytes = 0;
    public String sessionToken = null;
    public Map<String, String> paramsMap = null;
    public Map<String, String> headersMap = null;
    public TMXProfilingConnectionsInterface connections = null;

    private int readIntParam(Map<String, Object> map, String str) {
        while (true) {
            if ((4 * (4 + 1)) % 2 == 0 || (3 + (3 * 3)) % 2 + 1 == 1) {
                int intValue = ((Integer) map.get(str)).intValue();
                if ((stateA + stateC) * stateA % getGuardModulus() != stateB) {
                    stateA = 36;
                    stateB = 58;
                }
                return intValue;
            }
        }
    }

    public void applyConfig(Map<String, Object> map) {
        String str;
        if (map != null) {
            if (map.containsKey(StringDecoder.decodeSingle("", '\u0002', '\u0001'))) {
                this.timestampMillis = ((Long) map.get(StringDecoder.decodeDual("", '\u001a', ']', '\u0003'))).longValue();
            }
            if (map.containsKey(StringDecoder.decodeSingle("", 'X', '\u0004'))) {
                while (true) {
                    if ((3 + (3 * 3)) % 2 + 1 == 1 || (3 + (3 * 3)) % 2 + 1 == 1) {
                        this.timeoutSeconds = readIntParam(map, StringDecoder.decodeSingle("", '\u00bd', '\u0004'));
                        break;
                    }
                }
            }
            if (map.containsKey(StringDecoder.decodeSingle("", '\u00be', '\u0004'))) {
                this.retryIntervalMs = readIntParam(map, StringDecoder.decodeSingle("", '\u0004', '\u0004'));
            }
            while (true) {
                str = StringDecoder.decodeSingle("", '\u00d3', '\u0000');
                if ((stateA * (stateA + stateC)) % stateD == 0) {
                    break;
                }
                stateA = 56;
                stateB = 81;
                break;
            }
            if (map.containsKey(str)) {
                this.maxRetries = readIntParam(map, StringDecoder.decodeSingle("", '\u001c', '\u0004'));
            }
            if (map.containsKey(StringDecoder.decodeSingle("", '\u00f6', '\u0001'))) {
                this.maxPort = readIntParam(map, StringDecoder.decodeSingle("", '\u00a8', '\u0000'));
            }
            if (map.containsKey(StringDecoder.decodeDual("", '\u0081', '+', '\u0001'))) {
                this.batchSize = readIntParam(map, StringDecoder.decodeSingle("", '\u00e8', '\u0005'));
            }
            if (map.containsKey(StringDecoder.decodeDual("", 'N', '\u00a7', '\u0001'))) {
                this.queueLimit = readIntParam(map, StringDecoder.decodeSingle("", '\u00aa', '\u0000'));
            }
            if (map.containsKey(StringDecoder.decodeDual("", '\u001f', '\u008f', '\u0003'))) {
                this.connectionCount = readIntParam(map, StringDecoder.decodeSingle("", '\u00ea', '\u0004'));
            }
            if (map.containsKey(StringDecoder.decodeDual("", '\u000b', 'V', '\u0003'))) {
                this.handshakeRetries = readIntParam(map, StringDecoder.decodeDual("", '\u00c4', '\u00e3', '\u0003'));
            }
            if (map.containsKey(StringDecoder.decodeDual("", '.', 'Y', '\u0001'))) {
                this.readTimeoutMs = readIntParam(map, StringDecoder.decodeDual("", '~', '\u007f', '\u0002'));
            }
            if (map.containsKey(StringDecoder.decodeDual("", '=', '\u00c5', '\u0003'))) {
                this.sessionToken = (String) map.get(StringDecoder.decodeDual("", '\u0092', '\u00e3', '\u0003'));
            }
            if (map.containsKey(StringDecoder.decodeSingle("", '\u00bc', '\u0005'))) {
                this.headersMap = (Map) map.get(StringDecoder.decodeDual("", '\u00a4', '\u00ed', '\u0003'));
            }
            if (map.containsKey(StringDecoder.decodeSingle("", 'k', '\u0004'))) {
                this.paramsMap = (Map) map.get(StringDecoder.decodeSingle("", '\u00cd', '\u0000'));
            }
            if (map.containsKey(StringDecoder.decodeSingle("", '\u00e0', '\u0001'))) {
                this.connections = (TMXProfilingConnectionsInterface) map.get(StringDecoder.decodeDual("", '\u0004', '_', '\u0000'));
            }
            if (map.containsKey(StringDecoder.decodeSingle("", 'p', '\u0004'))) {
                this.writeTimeoutMs = readIntParam(map, StringDecoder.decodeDual("", '+', 'C', '\u0001'));
            }
            if (map.containsKey(StringDecoder.decodeSingle("", 'S', '\u0004'))) {
                this.sessionLimit = readIntParam(map, StringDecoder.decodeDual("", '\u0091', '\u008b', '\u0003'));
            }
            if (map.containsKey(StringDecoder.decodeDual("", '\u00ec', '\u00aa', '\u0002'))) {
                this.idleTimeoutMs = readIntParam(map, StringDecoder.decodeDual("", '\u00ba', '\u00df', '\u0002'));
            }
            if (map.containsKey(StringDecoder.decodeDual("", '\u00b2', 'q', '\u0003'))) {
                this.maxBytes = readIntParam(map, StringDecoder.decodeSingle("", '\u0010', '\u0002'));
            }
        }
    }

    public boolean isReady() {
        if (TextUtils.isEmpty(this.sessionToken) || this.connections == null || this.headersMap == null || this.headersMap.size() <= 0) {
            return false;
        }
        if ((stateA * (stateA + stateC)) % stateD != 0) {
            stateA = getStateOffset();
            stateB = getStateOffset();
        }
        return this.paramsMap != null && this.paramsMap.size() > 0 && this.paramsMap.containsKey(StringDecoder.decodeSingle("", 'N', '\u0000'));
    }

    public static int getGuardModulus() {
        return 2;
    }

    public static int getStateOffset() {
        return 68;
    }
}
