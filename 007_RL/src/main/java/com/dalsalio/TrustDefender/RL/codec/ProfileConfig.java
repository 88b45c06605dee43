package com.dalsalio.TrustDefender.RL.codec;

import com.dalsalio.TrustDefender.RL.TMXProfilingConnectionsInterface;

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
    public static final String profileKeyA = StringTable.decode("", '|', '\u0003');
    public static final String profileKeyB = StringTable.decode("", '5', '\u0000');
    public static final String profileKeyC = StringTable.decodeWithKey("", '\u00f5', '\u0006', '\u0000');
    public static final String profileKeyD = StringTable.decodeWithKey("", '\u0001', '\u00a4', '\u0003');
    public static final String profileKeyE = StringTable.decode("", '\\', '\u0003');
    public static final String profileKeyF = StringTable.decode("", '\u00b4', '\u0001');
    public static final String profileKeyG = StringTable.decode("", '\u0019', '\u0005');
    public static final String profileKeyH = StringTable.decodeWithKey("", '\u00d7', 'u', '\u0000');
    public static final String profileKeyI = StringTable.decode("", '\u00e0', '\u0002');
    public static final String profileKeyJ = StringTable.decode("", '\u00c8', '\u0003');
    public static final String profileKeyK = StringTable.decodeWithKey("", '\u00c3', '\f', '\u0000');
    public static final String profileKeyL = StringTable.decodeWithKey("", '+', '\"', '\u0000');
    public static final String profileKeyM = StringTable.decode("", 'J', '\u0003');
    public static final String profileKeyN = StringTable.decode("", '\u001e', '\u0001');
    public static final String profileKeyO = StringTable.decode("", 'T', '\u0003');
    public static final String profileKeyP = StringTable.decode("", 'd', '\u0003');
    public static final String profileKeyQ = StringTable.decode("", '\u00ef', '\u0003');

    static {
        if ((stateA + stateC) * stateA % stateD != stateB) {
            stateA = 67;
            stateB = getStateOffset();
        }
    }

    public static final String profileKeyR = StringTable.decode("", '\u00e8', '\u0002');
    public static final String profileKeyS = StringTable.decode("", '3', '\u0001');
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
            if (map.containsKey(StringTable.decode("", '\u0002', '\u0001'))) {
                this.timestampMillis = ((Long) map.get(StringTable.decodeWithKey("", '\u001a', ']', '\u0003'))).longValue();
            }
            if (map.containsKey(StringTable.decode("", 'X', '\u0004'))) {
                while (true) {
                    if ((3 + (3 * 3)) % 2 + 1 == 1 || (3 + (3 * 3)) % 2 + 1 == 1) {
                        this.timeoutSeconds = readIntParam(map, StringTable.decode("", '\u00bd', '\u0004'));
                        break;
                    }
                }
            }
            if (map.containsKey(StringTable.decode("", '\u00be', '\u0004'))) {
                this.retryIntervalMs = readIntParam(map, StringTable.decode("", '\u0004', '\u0004'));
            }
            while (true) {
                str = StringTable.decode("", '\u00d3', '\u0000');
                if ((stateA * (stateA + stateC)) % stateD == 0) {
                    break;
                }
                stateA = 56;
                stateB = 81;
                break;
            }
            if (map.containsKey(str)) {
                this.maxRetries = readIntParam(map, StringTable.decode("", '\u001c', '\u0004'));
            }
            if (map.containsKey(StringTable.decode("", '\u00f6', '\u0001'))) {
                this.maxPort = readIntParam(map, StringTable.decode("", '\u00a8', '\u0000'));
            }
            if (map.containsKey(StringTable.decodeWithKey("", '\u0081', '+', '\u0001'))) {
                this.batchSize = readIntParam(map, StringTable.decode("", '\u00e8', '\u0005'));
            }
            if (map.containsKey(StringTable.decodeWithKey("", 'N', '\u00a7', '\u0001'))) {
                this.queueLimit = readIntParam(map, StringTable.decode("", '\u00aa', '\u0000'));
            }
            if (map.containsKey(StringTable.decodeWithKey("", '\u001f', '\u008f', '\u0003'))) {
                this.connectionCount = readIntParam(map, StringTable.decode("", '\u00ea', '\u0004'));
            }
            if (map.containsKey(StringTable.decodeWithKey("", '\u000b', 'V', '\u0003'))) {
                this.handshakeRetries = readIntParam(map, StringTable.decodeWithKey("", '\u00c4', '\u00e3', '\u0003'));
            }
            if (map.containsKey(StringTable.decodeWithKey("", '.', 'Y', '\u0001'))) {
                this.readTimeoutMs = readIntParam(map, StringTable.decodeWithKey("", '~', '\u007f', '\u0002'));
            }
            if (map.containsKey(StringTable.decodeWithKey("", '=', '\u00c5', '\u0003'))) {
                this.sessionToken = (String) map.get(StringTable.decodeWithKey("", '\u0092', '\u00e3', '\u0003'));
            }
            if (map.containsKey(StringTable.decode("", '\u00bc', '\u0005'))) {
                this.headersMap = (Map) map.get(StringTable.decodeWithKey("", '\u00a4', '\u00ed', '\u0003'));
            }
            if (map.containsKey(StringTable.decode("", 'k', '\u0004'))) {
                this.paramsMap = (Map) map.get(StringTable.decode("", '\u00cd', '\u0000'));
            }
            if (map.containsKey(StringTable.decode("", '\u00e0', '\u0001'))) {
                this.connections = (TMXProfilingConnectionsInterface) map.get(StringTable.decodeWithKey("", '\u0004', '_', '\u0000'));
            }
            if (map.containsKey(StringTable.decode("", 'p', '\u0004'))) {
                this.writeTimeoutMs = readIntParam(map, StringTable.decodeWithKey("", '+', 'C', '\u0001'));
            }
            if (map.containsKey(StringTable.decode("", 'S', '\u0004'))) {
                this.sessionLimit = readIntParam(map, StringTable.decodeWithKey("", '\u0091', '\u008b', '\u0003'));
            }
            if (map.containsKey(StringTable.decodeWithKey("", '\u00ec', '\u00aa', '\u0002'))) {
                this.idleTimeoutMs = readIntParam(map, StringTable.decodeWithKey("", '\u00ba', '\u00df', '\u0002'));
            }
            if (map.containsKey(StringTable.decodeWithKey("", '\u00b2', 'q', '\u0003'))) {
                this.maxBytes = readIntParam(map, StringTable.decode("", '\u0010', '\u0002'));
            }
        }
    }

    public boolean isReady() {
        if (!StringUtils.isNotEmpty(this.sessionToken) || this.connections == null || this.headersMap == null || this.headersMap.size() <= 0) {
            return false;
        }
        if ((stateA * (stateA + stateC)) % stateD != 0) {
            stateA = getStateOffset();
            stateB = getStateOffset();
        }
        return this.paramsMap != null && this.paramsMap.size() > 0 && this.paramsMap.containsKey(StringTable.decode("", 'N', '\u0000'));
    }

    public static int getGuardModulus() {
        return 2;
    }

    public static int getStateOffset() {
        return 68;
    }
}
