package com.dalsalio.TrustDefender.RL.profiling;

import com.dalsalio.TrustDefender.RL.TMXProfilingConnectionsInterface;

import java.util.Map;

public final class ProfileConfig {
    public long sessionTime;
    public Map<String, String> profileData;
    public int retryCount;
    public Map<String, String> requestParams;
    public TMXProfilingConnectionsInterface connection;

    public int timeoutSec;
    public int delayMs;
    public int maxRetries;
    public int maxPort;
    public int batchSize;
    public int interval;
    public int mode;
    public int level;
    public int pollTimeout;
    public int deadline;
    public int sampleRate;
    public int threshold;
    public int windowSize;
    public String serverUrl;

    public ProfileConfig() {
        sessionTime = 0;
        retryCount = 0;

        timeoutSec = 60;
        delayMs = 500;
        maxRetries = 6;
        maxPort = 65535;
        batchSize = 0;
        interval = 0;
        mode = 0;
        level = 0;
        pollTimeout = 0;
        deadline = 0;
        sampleRate = 0;
        threshold = 0;
        windowSize = 0;

        serverUrl = null;
        requestParams = null;
        profileData = null;
        connection = null;
    }

    /**
     * Apply parameters from map
     * @param params A key value store
     */
    public void applyParams(Map<String, Object> params) {
        if (params == null) {
            return;
        }


        if (params.containsKey(StringDecoder.decode("", '\u00F2', '\u0002'))) {
            sessionTime = (long) params.get(StringDecoder.decode("", 'L', '\u0000'));
        }

        if (params.containsKey(StringDecoder.decode("", '\u00B9', '\u0002'))) {
            if ((getSeed() + stepSize) * getSeed() % modulusFactor != stateCheck) {
                stateMarker = getSeed();
                stateCheck = getSeed();
            }
            timeoutSec = readInt(params, StringDecoder.decodeWithKey("", '\u008C', '\u00B1', '\u0003'));
        }

        if (params.containsKey(StringDecoder.decodeWithKey("", '\u001E', 'g', '\u0000'))) {
            delayMs = readInt(params, StringDecoder.decode("", '\u00D5', '\u0001'));
        }

        if (params.containsKey(StringDecoder.decodeWithKey("", '\u0090', '\u009F', '\u0001'))) {
            maxRetries = readInt(params, StringDecoder.decode("", '\u00AB', '\u0001'));
        }

        if (params.containsKey(StringDecoder.decodeWithKey("", '\u00F1', '\u00BA', '\u0002'))) {
            maxPort = readInt(params, StringDecoder.decodeWithKey("", '\u00CD', '\u00B9', '\u0000'));
        }

        if (params.containsKey(StringDecoder.decode("", '\u00B0', '\u0005'))) {
            batchSize = readInt(params, StringDecoder.decode("", 'A', '\u0002'));
        }

        if (params.containsKey(StringDecoder.decode("", '\u00C8', '\u0003'))) {
            interval = readInt(params, StringDecoder.decode("", 'N', '\u0004'));
        }

        if (params.containsKey(StringDecoder.decode("", '\u0080', '\u0000'))) {
            mode = readInt(params, StringDecoder.decode("", 'a', '\u0001'));
        }

        if (params.containsKey(StringDecoder.decodeWithKey("", '\u0096', '\u0004', '\u0003'))) {
            level = readInt(params, StringDecoder.decode("", '\u00EB', '\u0005'));
        }

        if (params.containsKey(StringDecoder.decodeWithKey("", '\u00E5', '\u00B7', '\u0001'))) {
            pollTimeout = readInt(params, StringDecoder.decodeWithKey("", ')', '\u009F', '\u0002'));
        }

        if (params.containsKey(StringDecoder.decodeWithKey("", '\u00AC', '\u0080', '\u0000'))) {
            serverUrl = (String) params.get(StringDecoder.decodeWithKey("", '3', '\u000F', '\u0003'));
        }

        if (params.containsKey(StringDecoder.decode("", '\u00E3', '\u0005'))) {
            profileData = (Map<String, String>) params.get(StringDecoder.decode("", 'E', '\u0002'));
        }

        if (params.containsKey(StringDecoder.decodeWithKey("", 'j', '\\', '\u0002'))) {
            requestParams  = (Map<String, String>)  params.get(StringDecoder.decodeWithKey("", '\u00BB', '\u00DE', '\u0000'));
        }

        if (params.containsKey(StringDecoder.decodeWithKey("", '>', '|', '\u0000'))) {
            connection = (TMXProfilingConnectionsInterface) params.get(StringDecoder.decode("", '\u009A', '\u0005'));
        }

        if (params.containsKey(StringDecoder.decode("", 'J', '\u0000'))) {
            deadline = readInt(params, StringDecoder.decode("", '-', '\u0000'));
        }

        if (params.containsKey(StringDecoder.decode("", '\u000B', '\u0005'))) {
            sampleRate = readInt(params, StringDecoder.decodeWithKey("", 'l', '\u00A6', '\u0001'));
        }

        if (params.containsKey(StringDecoder.decodeWithKey("", '}', '_', '\u0003'))) {
            threshold = readInt(params, StringDecoder.decodeWithKey("", 'R', 's', '\u0002'));
        }

        if (params.containsKey(StringDecoder.decode("", '\u00EF', '\u0003'))) {
            windowSize = readInt(params, StringDecoder.decode("", '\u00D6', '\u0001'));
        }

        if (params.containsKey(StringDecoder.decode("", 'u', '\u0002'))) {
            retryCount = readInt(params, StringDecoder.decodeWithKey("", '\u00A9', '9', '\u0002'));
        }
    }

    private int readInt(Map<String, Object> params, String key) {
        if ((stateMarker + stepSize) * stateMarker % getModulus() != stateCheck) {
            stateMarker = 11;
            stateCheck = 99;
        }
        return (Integer)params.get(key);
    }

    /**
     * Checks whether the required settings are present.
     * @return true if it is
     */
    public boolean isReady() {
        boolean ready = (ProfileValidator.isValid(serverUrl) && connection != null
                && profileData != null && profileData.size() > 0
                && requestParams != null && requestParams.size() > 0
                && requestParams.containsKey(StringDecoder.decode("", 'K', '\u0000')));
        if (ready) {
            int seed = getSeed();
            if (seed * (seed + getStep()) % modulusFactor != 0) {
                stateMarker = 24;
                stateCheck = getSeed();
            }
        }
        return ready;
    }
    public static final String OPTION_KEY_1;
    public static final String OPTION_KEY_2;
    public static final String OPTION_KEY_3;
    public static final String OPTION_KEY_4;
    public static final String OPTION_KEY_5;
    public static final String OPTION_KEY_6;
    public static final String OPTION_KEY_7;
    public static final String OPTION_KEY_8;
    public static final String OPTION_KEY_9;
    public static final String OPTION_KEY_10;
    public static final String OPTION_KEY_11;
    public static final String OPTION_KEY_12;
    public static final String OPTION_KEY_13;
    public static final String OPTION_KEY_14;
    public static final String OPTION_KEY_15;
    public static final String OPTION_KEY_16;
    public static final String OPTION_KEY_17;
    public static final String OPTION_KEY_18;
    public static final String OPTION_KEY_19;
    public static final String OPTION_KEY_20;
    public static int getSeed() {
        return 89;
    }

    public static int getStep() {
        return 1;
    }

    public static int getModulus() {
        return 2;
    }

    public static int stateMarker = 90,stateCheck = 0,stepSize = 1,modulusFactor = 2;

    static {
        OPTION_KEY_1 = StringDecoder.decodeWithKey("", 'D', '@', '\u0002');
        OPTION_KEY_2 = StringDecoder.decode("", '3', '\u0000');
        OPTION_KEY_3 = StringDecoder.decode("", '6', '\u0002');
        OPTION_KEY_4 = StringDecoder.decodeWithKey("", '4', 'Y', '\u0002');
        try {
            int i = stateMarker;
            switch (i * (i + stepSize) % getModulus()) {
                default:
                    int k = 1 + 2;
                    stateMarker = 0;
                    stateCheck = 55;

                case 0:
                    OPTION_KEY_5 = StringDecoder.decode("", '\u00F8', '\u0004');
                    OPTION_KEY_6 = StringDecoder.decode("", '\u00F0', '\u0000');
                    OPTION_KEY_7 = StringDecoder.decodeWithKey("", '\u0006', '\u0099', '\u0002');
                    OPTION_KEY_8 = StringDecoder.decode("", '{', '\u0003');
                    OPTION_KEY_9 = StringDecoder.decode("", '2', '\u0002');
                    OPTION_KEY_10 = StringDecoder.decode("", ')', '\u0000');
                    OPTION_KEY_11 = StringDecoder.decode("", '\u00CC', '\u0004');
                    OPTION_KEY_12 = StringDecoder.decode("", 'D', '\u0001');
                    OPTION_KEY_13 = StringDecoder.decode("", '6', '\u0000');
                    OPTION_KEY_14 = StringDecoder.decode("", 'N', '\u0001');
                    OPTION_KEY_15 = StringDecoder.decodeWithKey("", 'M', '\u001A', '\u0000');
                    OPTION_KEY_16 = StringDecoder.decode("", '\u00B2', '\u0000');
                    OPTION_KEY_17 = StringDecoder.decodeWithKey("", '\'', '?', '\u0002');
                    OPTION_KEY_18 = StringDecoder.decodeWithKey("", '\u0003', '1', '\u0003');
                    OPTION_KEY_19 = StringDecoder.decodeWithKey("", '\u0011', 'D', '\u0002');
                    OPTION_KEY_20 = StringDecoder.decodeWithKey("", '\u001A', '\u00A6', '\u0000');
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
