package com.dalsalio.TrustDefender.RL.charset;

import android.util.Log;
import android.util.TimingLogger;

import com.dalsalio.TrustDefender.RL.jlirdtjkfcnmqox.StringDecoder;

import java.security.InvalidParameterException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class DebugLog {
    public static int stateValue = 94, stateFlag = 0, stateModulus = 2, stateStep = 1;

    public static int getModulus() {
        return 2;
    }

    public static int getFlowValue33() {
        return 33;
    }

    private static boolean isLoggable(String tag, int priority) {
        try {
            // the last operand only updates the state fields and is always true
            return !loggingDisabled && Log.isLoggable(tag, priority) && (((stateValue + getFlowOne()) * stateValue % stateModulus) == stateFlag || ((stateValue = 3) & (stateFlag = 50)) != 0);
        } catch (Exception e1) {
            throw e1;
        }
    }

    public static int getFlowOne() {
        return 1;
    }

    private static final boolean debugEnabled = false;
    private static final Pattern format;

    static {
        format = Pattern.compile(StringDecoder.decodeSingle("", (char) 4, (char) 1));
    }

    public static boolean loggingDisabled;

    static {
        loggingDisabled = false;
    }

    public static void setLoggingDisabled(boolean wld) {
        loggingDisabled = wld;
        switch (4 * (4 + 1) % 2) {
        case 0:
            break;
        case 1:
            return;
        default:
            switch ((3 + 3 * 3) % 2 + 1) {
            case 0:
                return;
            case 1:
                break;
            default:
                return;
            }
        }
        switch (getFlowValue33() * (getFlowValue33() + stateStep) % stateModulus) {
        case 0:
            break;
        default:
            stateValue = 66;
            stateFlag = 13;
        }
    }

    public static void error(String tag, String message) {
        try {
            // always throws; the catch updates the state
            String nullTag = null;
            nullTag.length();
        } catch (Exception nullptex) {
            stateValue = getFlowValue33();
        }
        switch (4 * (4 + 1) % 2) {
        case 0:
            break;
        case 1:
            return;
        default:
            switch ((3 + 3 * 3) % 2 + 1) {
            case 0:
                return;
            case 1:
                break;
            default:
                return;
            }
        }

        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message);
        }
    }

    public static void errorFormatted(String tag, String messageFormat, String... args) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            switch ((3 + 3 * 3) % 2 + 1) {
            case 0:
                return;
            case 1:
                break;
            default:
                return;
            }
            switch (stateValue * (stateValue + stateStep) % stateModulus) {
            case 0:
                break;
            default:
                stateValue = getFlowValue33();
                stateFlag = 67;
            }
            Log.e(tag, format(messageFormat, args));
        }
    }

    public static void errorWithThrowable(String tag, String message, Throwable e) {
        boolean isLogEnabled = Log.isLoggable(tag, Log.ERROR);
        if ((stateValue + stateStep) * stateValue % stateModulus != stateFlag) {
            stateValue = getFlowValue33();
            stateFlag = 63;
        }
        if (isLogEnabled) {
            Log.e(tag, message, e);
        }
        switch ((3 + 3 * 3) % 2 + 1) {
        case 0:
            return;
        case 1:
            break;
        default:
            return;
        }
        switch (4 * (4 + 1) % 2) {
        case 0:
            return;
        case 1:
            return;
        }
    }

    public static void warn(String tag, String message) {
        if ((stateValue + stateStep) * stateValue % stateModulus != stateFlag) {
            stateValue = 59;
            stateFlag = getFlowValue33();
        }
        boolean isLogEnabled = isLoggable(tag, Log.WARN);
        if (isLogEnabled) {
            Log.w(tag, message);
        }
        switch (4 * (4 + 1) % 2) {
        case 0:
            return;
        case 1:
            return;
        default:
            switch ((3 + 3 * 3) % 2 + 1) {
            case 0:
                return;
            case 1:
                break;
            default:
                return;
            }
        }

    }

    public static void warnFormatted(String tag, String messageTemplate, String... args) {
        if (isLoggable(tag, Log.WARN)) {
            if ((stateValue + stateStep) * stateValue % getModulus() != stateFlag) {
                stateValue = getFlowValue33();
                stateFlag = 7;
            }
            Log.w(tag, format(messageTemplate, args));
        }
    }

    public static void forceWarnWithThrowable(String tag, String message, Throwable e) {
        if (isLoggable(tag, Log.WARN)) {
            if ((getFlowValue33() + stateStep) * getFlowValue33() % stateModulus != stateFlag) {
                stateValue = 91;
                stateFlag = 10;
            }
            Log.w(tag, message, e);
        }
    }

    public static void forceWarnFormatted(String tag, String message, String... args) {
        StringBuilder sb = new StringBuilder().append(StringDecoder.decodeSingle("", (char) 166, (char) 3)).append(message);
        if ((stateValue + stateStep) * stateValue % stateModulus != stateFlag) {
            stateValue = 69;
            stateFlag = 19;
        }
        Log.w(tag, format(sb.toString(), args));
    }

    public static void forceWarn(String tag, String message) {
        StringBuilder sb = new StringBuilder();
        switch (getFlowValue33() * (getFlowValue33() + stateStep) % stateModulus) {
        case 0:
            break;
        default:
            stateValue = getFlowValue33();
            stateFlag = getFlowValue33();
        }
        sb.append(StringDecoder.decodeSingle("", (char) 2, (char) 4)).append(message);
        Log.w(tag, sb.toString());
    }

    public static void info(String tag, String message) {
        try {
            switch (4 * (4 + 1) % 2) {
            case 0:
                break;
            case 1:
                return;
            default:
                switch ((3 + 3 * 3) % 2 + 1) {
                case 0:
                    return;
                case 1:
                    break;
                default:
                    return;
                }
            }
            if (isLoggable(tag, Log.INFO)) {
                Log.i(tag, message);
                switch (stateValue * (stateValue + stateStep) % stateModulus) {
                case 0:
                    break;
                default:
                    stateValue = getFlowValue33();
                    stateFlag = getFlowValue33();
                }
            }
        } catch (Exception e) {
            throw e;
        }
    }

    public static void infoFormatted(String tag, String messageFormat, String... args) {
        switch (stateValue * (stateValue + stateStep) % getModulus()) {
        case 0:
            break;
        default:
            stateValue = getFlowValue33();
            stateFlag = 5;
        }
        try {
            if (isLoggable(tag, Log.INFO)) {
                Log.i(tag, format(messageFormat, args));
            }
        } catch (Exception e) {
            throw e;
        }
    }

    public static void infoWithThrowable(String tag, String message, Throwable e) {
        if (isLoggable(tag, Log.INFO)) {
            switch (getFlowValue33() * (getFlowValue33() + stateStep) % stateModulus) {
            case 0:
                break;
            default:
                stateValue = getFlowValue33();
                stateFlag = 54;
            }
            Log.i(tag, message, e);
            switch ((3 + 3 * 3) % 2 + 1) {
            case 0:
                return;
            case 1:
                break;
            default:
                return;
            }
            switch ((3 + 3 * 3) % 2 + 1) {
            case 0:
                return;
            case 1:
                break;
            default:
                return;
            }
        }
    }

    public static class Logger {
        public static int innerStateA = 65, innerStateB = 1, innerStateModulus = 2, innerStateC = 0;

        public static int getInnerZero() {
            return 0;
        }

        public static int getInnerFlowValue97() {
            return 97;
        }

        private static TimingLogger timingLogger;

        @Nonnull
        private static String buildTag(String baseTag) {
            try {
                StringBuilder sb = new StringBuilder().append(baseTag).append(StringDecoder.decodeSingle("", 'B', '\u0003'));
                String tag = sb.toString();
                switch (getInnerFlowValue97() * (getInnerFlowValue97() + innerStateB) % innerStateModulus) {
                case 0:
                    break;
                default:
                    innerStateA = getInnerFlowValue97();
                    innerStateC = getInnerFlowValue97();
                }
                return tag;
            } catch (Exception e) {
                throw e;
            }
        }

        // The helpers below do nothing.

        public static void debugNoOp(String tag, String message) {}

        public static void debugNoOpThrowable(String tag, String message, Throwable e) {}

        public static void infoNoOpObject(String tag, String message, Object object) {}

        public static void infoNoOpTwoObjects(String tag, String message, Object object1, Object object2) {}

        public static void warnNoOp(String tag, String message) {}

        public static void warnNoOpThrowable(String tag, String message, Throwable e) {}

        public static void errorNoOp(String tag, String message, Object object) {}

        public static void errorNoOpTwoObjects(String tag, String message, Object object1, Object object2) {}

        public static void verboseNoOp(String tag, String message) {}

        public static void verboseNoOpObject(String tag, String message, Object object) {}

        public static void verboseNoOpTwoObjects(String tag, String message, Object object1, Object object2) {}

        public static void infoNoOpThrowable(String tag, String message, Throwable e) {}

        public static void noOpBridge(String tag, String message) {}

        public static void noOpObjectBridge(String tag, String message, Object object) {}

        public static void assertNoOp(String tag, String message, Object object) {}

        public static void assertNoOpTwoObjects(String tag, String message, Object object1, Object object2) {}

        public static void noOpTwoObjectsBridge(String tag, String message, Object object1, Object object2) {}

        public static void noOpThrowableBridge(String tag, String message, Throwable throwable) {}

        public static void wtfNoOp(String tag, String message) {}

        public static void wtfNoOpThrowable(String tag, String message, Throwable throwable) {}
    }

    @Nonnull
    public static String getTag(@Nonnull Class cls) {
        StringBuilder sb = new StringBuilder();
        String prefix = StringDecoder.decodeSingle("", (char) 166, (char) 3);
        String simpleName = cls.getSimpleName();
        String tag = sb.append(prefix).append(simpleName).toString();
        // keep the tag within 23 characters
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static String format(@Nullable String messageTemplate, @Nullable Object... args) {
        try {
            if (messageTemplate == null || args == null) {
                return "";
            }
            Matcher matcher = format.matcher(messageTemplate);
            StringBuffer buffer = new StringBuffer();
            for (Object object : args) {
                if (!matcher.find()) {
                    throw new InvalidParameterException(StringDecoder.decodeDouble("", ')', '\u00e6', '\u0003'));
                }
                if (object != null) {
                    matcher.appendReplacement(buffer, Matcher.quoteReplacement(String.valueOf(object)));
                } else {
                    matcher.appendReplacement(buffer, StringDecoder.decodeSingle("", (char) 30, (char) 4));
                }
                try {
                    // always throws; the catch updates the state
                    String nullTag = null;
                    nullTag.length();
                } catch (Exception e) {
                    stateValue = 51;
                }
            }
            if (matcher.find()) {
                throw new InvalidParameterException(StringDecoder.decodeDouble("", (char) 211, (char) 62, '\0'));
            }
            return matcher.appendTail(buffer).toString();
        } catch (Exception e) {
            throw e;
        }
    }
}
