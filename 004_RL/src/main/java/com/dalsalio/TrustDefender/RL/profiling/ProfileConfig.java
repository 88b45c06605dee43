package com.dalsalio.TrustDefender.RL.profiling;

import android.text.TextUtils;

import com.dalsalio.TrustDefender.RL.codec.StringDecoder;
import com.dalsalio.TrustDefender.TMXProfilingConnectionsInterface;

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


        if (params.containsKey(StringDecoder.decodeOneKey("", '\u00F2', '\u0002'))) {
            sessionTime = (long) params.get(StringDecoder.decodeOneKey("", 'L', '\u0000'));
        }

        if (params.containsKey(StringDecoder.decodeOneKey("", '\u00B9', '\u0002'))) {
            if ((getSeed() + stepSize) * getSeed() % modulusFactor != stateCheck) {
                stateMarker = getSeed();
                stateCheck = getSeed();
            }
            timeoutSec = readInt(params, StringDecoder.decodeTwoKey("", '\u008C', '\u00B1', '\u0003'));
        }

        if (params.containsKey(StringDecoder.decodeTwoKey("", '\u001E', 'g', '\u0000'))) {
            delayMs = readInt(params, StringDecoder.decodeOneKey("", '\u00D5', '\u0001'));
        }

        if (params.containsKey(StringDecoder.decodeTwoKey("", '\u0090', '\u009F', '\u0001'))) {
            maxRetries = readInt(params, StringDecoder.decodeOneKey("", '\u00AB', '\u0001'));
        }

        if (params.containsKey(StringDecoder.decodeTwoKey("", '\u00F1', '\u00BA', '\u0002'))) {
            maxPort = readInt(params, StringDecoder.decodeTwoKey("", '\u00CD', '\u00B9', '\u0000'));
        }

        if (params.containsKey(StringDecoder.decodeOneKey("", '\u00B0', '\u0005'))) {
            batchSize = readInt(params, StringDecoder.decodeOneKey("", 'A', '\u0002'));
        }

        if (params.containsKey(StringDecoder.decodeOneKey("", '\u00C8', '\u0003'))) {
            interval = readInt(params, StringDecoder.decodeOneKey("", 'N', '\u0004'));
        }

        if (params.containsKey(StringDecoder.decodeOneKey("", '\u0080', '\u0000'))) {
            mode = readInt(params, StringDecoder.decodeOneKey("", 'a', '\u0001'));
        }

        if (params.containsKey(StringDecoder.decodeTwoKey("", '\u0096', '\u0004', '\u0003'))) {
            level = readInt(params, StringDecoder.decodeOneKey("", '\u00EB', '\u0005'));
        }

        if (params.containsKey(StringDecoder.decodeTwoKey("", '\u00E5', '\u00B7', '\u0001'))) {
            pollTimeout = readInt(params, StringDecoder.decodeTwoKey("", ')', '\u009F', '\u0002'));
        }

        if (params.containsKey(StringDecoder.decodeTwoKey("", '\u00AC', '\u0080', '\u0000'))) {
            serverUrl = (String) params.get(StringDecoder.decodeTwoKey("", '3', '\u000F', '\u0003'));
        }

        if (params.containsKey(StringDecoder.decodeOneKey("", '\u00E3', '\u0005'))) {
            profileData = (Map<String, String>) params.get(StringDecoder.decodeOneKey("", 'E', '\u0002'));
        }

        if (params.containsKey(StringDecoder.decodeTwoKey("", 'j', '\\', '\u0002'))) {
            requestParams  = (Map<String, String>)  params.get(StringDecoder.decodeTwoKey("", '\u00BB', '\u00DE', '\u0000'));
        }

        if (params.containsKey(StringDecoder.decodeTwoKey("", '>', '|', '\u0000'))) {
            connection = (TMXProfilingConnectionsInterface) params.get(StringDecoder.decodeOneKey("", '\u009A', '\u0005'));
        }

        if (params.containsKey(StringDecoder.decodeOneKey("", 'J', '\u0000'))) {
            deadline = readInt(params, StringDecoder.decodeOneKey("", '-', '\u0000'));
        }

        if (params.containsKey(StringDecoder.decodeOneKey("", '\u000B', '\u0005'))) {
            sampleRate = readInt(params, StringDecoder.decodeTwoKey("", 'l', '\u00A6', '\u0001'));
        }

        if (params.containsKey(StringDecoder.decodeTwoKey("", '}', '_', '\u0003'))) {
            threshold = readInt(params, StringDecoder.decodeTwoKey("", 'R', 's', '\u0002'));
        }

        if (params.containsKey(StringDecoder.decodeOneKey("", '\u00EF', '\u0003'))) {
            windowSize = readInt(params, StringDecoder.decodeOneKey("", '\u00D6', '\u0001'));
        }

        if (params.containsKey(StringDecoder.decodeOneKey("", 'u', '\u0002'))) {
            retryCount = readInt(params, StringDecoder.decodeTwoKey("", '\u00A9', '9', '\u0002'));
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
        boolean ready = (!TextUtils.isEmpty(serverUrl) && connection != null
                && profileData != null && profileData.size() > 0
                && requestParams != null && requestParams.size() > 0
                && requestParams.containsKey(StringDecoder.decodeOneKey("", 'K', '\u0000')));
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
        OPTION_KEY_1 = StringDecoder.decodeTwoKey("", 'D', '@', '\u0002');
        OPTION_KEY_2 = StringDecoder.decodeOneKey("", '3', '\u0000');
        OPTION_KEY_3 = StringDecoder.decodeOneKey("", '6', '\u0002');
        OPTION_KEY_4 = StringDecoder.decodeTwoKey("", '4', 'Y', '\u0002');
        try {
            int i = stateMarker;
            switch (i * (i + stepSize) % getModulus()) {
                default:
                    stateMarker = 0;
                    stateCheck = 55;

                case 0:
                    OPTION_KEY_5 = StringDecoder.decodeOneKey("", '\u00F8', '\u0004');
                    OPTION_KEY_6 = StringDecoder.decodeOneKey("", '\u00F0', '\u0000');
                    OPTION_KEY_7 = StringDecoder.decodeTwoKey("", '\u0006', '\u0099', '\u0002');
                    OPTION_KEY_8 = StringDecoder.decodeOneKey("", '{', '\u0003');
                    OPTION_KEY_9 = StringDecoder.decodeOneKey("", '2', '\u0002');
                    OPTION_KEY_10 = StringDecoder.decodeOneKey("", ')', '\u0000');
                    OPTION_KEY_11 = StringDecoder.decodeOneKey("", '\u00CC', '\u0004');
                    OPTION_KEY_12 = StringDecoder.decodeOneKey("", 'D', '\u0001');
                    OPTION_KEY_13 = StringDecoder.decodeOneKey("", '6', '\u0000');
                    OPTION_KEY_14 = StringDecoder.decodeOneKey("", 'N', '\u0001');
                    OPTION_KEY_15 = StringDecoder.decodeTwoKey("", 'M', '\u001A', '\u0000');
                    OPTION_KEY_16 = StringDecoder.decodeOneKey("", '\u00B2', '\u0000');
                    OPTION_KEY_17 = StringDecoder.decodeTwoKey("", '\'', '?', '\u0002');
                    OPTION_KEY_18 = StringDecoder.decodeTwoKey("", '\u0003', '1', '\u0003');
                    OPTION_KEY_19 = StringDecoder.decodeTwoKey("", '\u0011', 'D', '\u0002');
                    OPTION_KEY_20 = StringDecoder.decodeTwoKey("", '\u001A', '\u00A6', '\u0000');
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
