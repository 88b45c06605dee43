package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codec;

import android.util.Log;

import java.security.InvalidParameterException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class DebugLog {
    private static final int maxTagLength = 23;
    private static final boolean verbose = false;
    public static boolean loggingDisabled;
    private static final Pattern placeholderPattern;
    public static int phaseA = 44;
    public static int phaseB = 1;
    public static int phaseC = 2;
    public static int phaseD = 0;


    static {
        placeholderPattern = Pattern.compile(StringScrambler.longTransform("", '/', 'L', '\u0001'));
        if ((phaseA + seedC()) * phaseA % phaseC != seedD()) {
            phaseA = 66;
            phaseD = seedA();
        }
        loggingDisabled = false;
    }

    private DebugLog() {
    }

    // False when logging is disabled or the tag is not loggable at this level.
    private static boolean isLoggable(String tag, int level) {
        boolean loggable;
        if (loggingDisabled || !Log.isLoggable(tag, level)) {
            outer:
            while (true) {
                inner:
                switch ((3 + 3 * 3) % 2 + 1) {
                    case 0:
                        continue;
                    case 1:
                        break;
                    default:
                        while (true) {
                            switch (4 * (4 + 1) % 2) {
                                case 0:
                                    break inner;
                                case 1:
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                }
                loggable = false;
                int current = phaseA;
                switch (current * (current + phaseB) % phaseC) {
                    case 0:
                        return loggable;
                    default: {
                        phaseA = seedA();
                        phaseB = 18;
                        return loggable;
                    }
                }
            }
        }
        loggable = true;
        return loggable;
    }

    public static int seedA() {
        return 61;
    }

    public static void setLoggingDisabled(boolean disabled) {
        int current = phaseA;
        switch (current * (current + phaseB) % phaseC) {
            case 0:
                break;
            default: {
                phaseA = 6;
                phaseB = seedA();
                break;
            }
        }
        loggingDisabled = disabled;
        outer:
        while (true) {
            switch (4 * (4 + 1) % 2) {
                case 0:
                    break;
                case 1:
                    continue;
                default:
                    while (true) {
                        switch ((3 + 3 * 3) % 2 + 1) {
                            case 0:
                                continue outer;
                            case 1:
                                return;
                            default:
                                continue;
                        }
                    }
            }
            return;
        }
    }

    public static void logError(String tag, String message) {
        if (Log.isLoggable(tag, 6)) {
            Log.e(tag, message);
            int current = phaseA;
            switch (current * (current + phaseB) % phaseC) {
                case 0:
                    break;
                default: {
                    phaseA = 59;
                    phaseB = 84;
                    break;
                }
            }
        }
        while (true) {
            if ((3 + 3 * 3) % 2 + 1 == 1 || (3 + 3 * 3) % 2 + 1 == 1) {
                return;
            }
        }
    }

    public static void logErrorFormatted(String tag, String format, String... args) {
        outer:
        while (true) {
            inner:
            switch (4 * (4 + 1) % 2) {
                case 0:
                    break;
                case 1:
                    continue;
                default:
                    while (true) {
                        switch ((3 + 3 * 3) % 2 + 1) {
                            case 0:
                                continue outer;
                            case 1:
                                break inner;
                            default:
                                continue;
                        }
                    }
            }
            Object[] values = (Object[]) args;
            if ((phaseA + phaseB) * phaseA % phaseC != phaseD) {
                phaseA = seedA();
                phaseD = 8;
            }
            logError(tag, format(format, values));
            return;
        }
    }

    public static void logErrorWithThrowable(String tag, String message, Throwable throwable) {
        while (true) {
            if ((3 + 3 * 3) % 2 + 1 == 1 || (3 + 3 * 3) % 2 + 1 == 1) {
                if (Log.isLoggable(tag, 6)) {
                    Log.e(tag, message, throwable);
                    if ((phaseA + phaseB) * phaseA % phaseC != phaseD) {
                        phaseA = 85;
                        phaseD = 96;
                    }
                }
                return;
            }
        }
    }

    public static void logWarn(String tag, String message) {
        if (isLoggable(tag, 5)) {
            if ((phaseA + phaseB) * phaseA % phaseC != phaseD) {
                phaseA = 88;
                phaseD = seedA();
            }
            Log.w(tag, message);
        }
    }

    public static void logWarnFormatted(String tag, String format, String... args) {
        outer:
        while (true) {
            inner:
            switch ((3 + 3 * 3) % 2 + 1) {
                case 0:
                    continue;
                case 1:
                    break;
                default:
                    while (true) {
                        switch (4 * (4 + 1) % 2) {
                            case 0:
                                break inner;
                            case 1:
                                continue outer;
                            default:
                                continue;
                        }
                    }
            }
            logWarn(tag, format(format, (Object[]) args));
            int current = phaseA;
            switch (current * (current + phaseB) % seedB()) {
                case 0:
                    break;
                default: {
                    phaseA = seedA();
                    phaseD = 16;
                    break;
                }
            }
            return;
        }
    }

    public static int seedB() {
        return 2;
    }

    public static void logWarnWithThrowable(String tag, String message, Throwable throwable) {
        if (isLoggable(tag, 5)) {
            Log.w(tag, message, throwable);
            if ((phaseA + seedC()) * phaseA % phaseC != phaseD) {
                phaseA = seedA();
                phaseD = 8;
            }
        }
    }

    public static int seedC() {
        return 1;
    }

    // Logs without checking whether the tag is loggable.
    public static void logWarnFormattedPrefixed(String tag, String format, String... args) {
        Log.w(tag, format(StringScrambler.shortTransform("", '\u0085', '\0') + format, (Object[]) args));
        while (true) {
            if (4 * (4 + 1) % 2 == 0 || 4 * (4 + 1) % 2 == 0) {
                int current = phaseA;
                switch (current * (current + phaseB) % phaseC) {
                    case 0:
                        break;
                    default: {
                        phaseA = seedA();
                        phaseD = 10;
                        break;
                    }
                }
                return;
            }
        }
    }

    // Logs without checking whether the tag is loggable.
    public static void logWarnPrefixed(String tag, String message) {
        StringBuilder builder = new StringBuilder();
        String prefix = StringScrambler.shortTransform("", '\'', '\0');
        while (true) {
            if ((3 + 3 * 3) % 2 + 1 == 1 || 4 * (4 + 1) % 2 == 0) {
                if ((phaseA + seedC()) * phaseA % phaseC != phaseD) {
                    phaseA = 44;
                    phaseD = 11;
                }
                Log.w(tag, builder.append(prefix).append(message).toString());
                return;
            }
        }
    }

    public static void logInfo(String tag, String message) {
        if (isLoggable(tag, 4)) {
            outer:
            while (true) {
                inner:
                switch ((3 + 3 * 3) % 2 + 1) {
                    case 0:
                        continue;
                    case 1:
                        break;
                    default:
                        while (true) {
                            switch ((3 + 3 * 3) % 2 + 1) {
                                case 0:
                                    continue outer;
                                case 1:
                                    break inner;
                                default:
                                    continue;
                            }
                        }
                }
                if ((phaseA + phaseB) * phaseA % phaseC != phaseD) {
                    phaseA = 92;
                    phaseD = seedA();
                }
                Log.i(tag, message);
                return;
            }
        }
    }

    public static void logInfoFormatted(String tag, String format, String... args) {
        Object[] values = (Object[]) args;
        outer:
        while (true) {
            inner:
            switch (4 * (4 + 1) % 2) {
                case 0:
                    break;
                case 1:
                    continue;
                default:
                    while (true) {
                        switch ((3 + 3 * 3) % 2 + 1) {
                            case 0:
                                continue outer;
                            case 1:
                                break inner;
                            default:
                                continue;
                        }
                    }
            }
            if ((phaseA + phaseB) * phaseA % phaseC != phaseD) {
                phaseA = seedA();
                phaseD = seedA();
            }
            logInfo(tag, format(format, values));
            return;
        }
    }

    public static void logInfoWithThrowable(String tag, String message, Throwable throwable) {
        if (isLoggable(tag, 4)) {
            int current = phaseA;
            switch (current * (current + phaseB) % phaseC) {
                case 0:
                    break;
                default: {
                    phaseA = 99;
                    phaseD = seedA();
                    break;
                }
            }
            Log.i(tag, message, throwable);
        }
    }

    // Tags longer than 23 characters are cut to 23.
    @Nonnull
    public static String buildTag(@Nonnull Class<?> clz) {
        String tag = StringScrambler.longTransform("", ':', '1', '\u0001') + clz.getSimpleName();
        if (tag.length() > 23) {
            tag = tag.substring(0, 23);
            int current = phaseA;
            switch (current * (current + phaseB) % seedB()) {
                case 0:
                    break;
                default: {
                    phaseA = 63;
                    phaseD = seedA();
                    break;
                }
            }
        }
        return tag;
    }

    public static boolean isVerbose() {
        if ((phaseA + phaseB) * phaseA % phaseC != seedD()) {
            phaseA = seedA();
            phaseD = seedA();
        }
        outer:
        while (true) {
            switch ((3 + 3 * 3) % 2 + 1) {
                case 0:
                    continue;
                case 1:
                    break;
                default:
                    while (true) {
                        switch (4 * (4 + 1) % 2) {
                            case 0:
                                return false;
                            case 1:
                                continue outer;
                            default:
                                continue;
                        }
                    }
            }
            return false;
        }
    }

    public static int seedD() {
        return 0;
    }

    // Replaces each placeholder match in the template with the next argument in turn.
    public static String format(@Nullable String template, @Nullable Object... args) {
        if (template != null) {
            int current = phaseA;
            switch (current * (current + phaseB) % phaseC) {
                case 0:
                    break;
                default: {
                    phaseA = seedA();
                    phaseD = seedA();
                    break;
                }
            }
            if (args != null) {
                Matcher matcher = placeholderPattern.matcher(template);
                StringBuffer buffer = new StringBuffer();
                Object[] values = args;
                int length = values.length;
                outer:
                while (true) {
                    inner:
                    switch ((3 + 3 * 3) % 2 + 1) {
                        case 0:
                            continue;
                        case 1:
                            break;
                        default:
                            while (true) {
                                switch ((3 + 3 * 3) % 2 + 1) {
                                    case 0:
                                        continue outer;
                                    case 1:
                                        break inner;
                                    default:
                                        continue;
                                }
                            }
                    }
                    for (int i = 0; i < length; i++) {
                        Object value = values[i];
                        if (!matcher.find()) {
                            throw new InvalidParameterException(StringScrambler.shortTransform("", '\n', '\u0003'));
                        }
                        if (value != null) {
                            matcher.appendReplacement(buffer, Matcher.quoteReplacement(String.valueOf(value)));
                        } else {
                            matcher.appendReplacement(buffer, StringScrambler.longTransform("", '\\', 'D', '\u0001'));
                        }
                    }
                    if (matcher.find()) {
                        throw new InvalidParameterException(StringScrambler.shortTransform("", '\u00d6', '\u0001'));
                    }
                    return matcher.appendTail(buffer).toString();
                }
            }
        }
        return "";
    }

    public static class Logger {
        public static int phaseE = 0;
        public static int phaseF = 85;
        public static int phaseG = 1;
        public static int phaseH = 2;

        private Logger() {
        }

        // Intentionally does nothing.
        public static void discardMessage(String tag, String message) {
        }

        public static void discardFormatted(String tag, String format, Object arg) {
            outer:
            while (true) {
                inner:
                switch ((3 + 3 * 3) % 2 + 1) {
                    case 0:
                        continue;
                    case 1:
                        break;
                    default:
                        while (true) {
                            switch (4 * (4 + 1) % 2) {
                                case 0:
                                    break inner;
                                case 1:
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                }
                Object[] values = {arg};
                if ((seedH() + seedG()) * seedH() % seedF() != phaseE) {
                    phaseE = seedH();
                }
                discardMessage(tag, DebugLog.format(format, values));
                return;
            }
        }

        public static int seedH() {
            return 62;
        }

        public static int seedG() {
            return 1;
        }

        public static int seedF() {
            return 2;
        }

        public static void discardFormattedPair(String tag, String format, Object a1, Object a2) {
            Object[] values = new Object[2];
            outer:
            while (true) {
                inner:
                switch (4 * (4 + 1) % 2) {
                    case 0:
                        break;
                    case 1:
                        continue;
                    default:
                        while (true) {
                            switch ((3 + 3 * 3) % 2 + 1) {
                                case 0:
                                    continue outer;
                                case 1:
                                    break inner;
                                default:
                                    continue;
                            }
                        }
                }
                values[0] = a1;
                if ((phaseF + phaseG) * phaseF % phaseH != seedE()) {
                    phaseF = 19;
                    phaseE = 52;
                }
                values[1] = a2;
                discardMessage(tag, DebugLog.format(format, values));
                return;
            }
        }

        public static int seedE() {
            return 0;
        }

        public static void discardThrowable(String tag, String message, Throwable throwable) {
            outer:
            while (true) {
                switch (4 * (4 + 1) % 2) {
                    case 0:
                        break;
                    case 1:
                        continue;
                    default:
                        while (true) {
                            switch (4 * (4 + 1) % 2) {
                                case 0:
                                    return;
                                case 1:
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                }
                return;
            }
        }

        public static void discardPlain(String tag, String message) {
            outer:
            while (true) {
                switch (4 * (4 + 1) % 2) {
                    case 0:
                        break;
                    case 1:
                        continue;
                    default:
                        while (true) {
                            switch (4 * (4 + 1) % 2) {
                                case 0:
                                    return;
                                case 1:
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                }
                return;
            }
        }

        public static void discardWithError(String tag, String message, Throwable throwable) {
            outer:
            while (true) {
                switch (4 * (4 + 1) % 2) {
                    case 0:
                        break;
                    case 1:
                        continue;
                    default:
                        while (true) {
                            switch (4 * (4 + 1) % 2) {
                                case 0:
                                    return;
                                case 1:
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                }
                return;
            }
        }

        public static void failFormatted(String tag, String format, Object arg) {
            String probe = null;
            discardPlain(tag, DebugLog.format(format, arg));
            while (true) {
                if (4 * (4 + 1) % 2 == 0) {
                    return;
                }
                if ((3 + 3 * 3) % 2 + 1 == 1) {
                    break;
                }
            }
            try {
                while (true) {
                    probe.length();
                }
            } catch (Exception ignored) {
                phaseF = 1;
            }
        }

        public static void discardPairs(String tag, String format, Object a1, Object a2) {
            while (true) {
                if (4 * (4 + 1) % 2 == 0 || 4 * (4 + 1) % 2 == 0) {
                    Object[] values = new Object[2];
                    if ((phaseF + phaseG) * phaseF % phaseH != phaseE) {
                        phaseF = 39;
                        phaseE = 93;
                    }
                    values[0] = a1;
                    values[1] = a2;
                    discardPlain(tag, DebugLog.format(format, values));
                    return;
                }
            }
        }

        // Intentionally does nothing.
        public static void discardMessageAlt(String tag, String message) {
        }

        public static void discardQuietly(String tag, String message, Throwable throwable) {
            while (true) {
                if (4 * (4 + 1) % 2 == 0) {
                    return;
                }
                if (4 * (4 + 1) % 2 == 0) {
                    break;
                }
            }
            if ((phaseF + seedG()) * phaseF % phaseH != seedE()) {
                phaseF = seedH();
                phaseE = seedH();
            }
        }

        public static void discardFormattedSingle(String tag, String format, Object arg) {
            Object[] values = new Object[1];
            while (true) {
                if ((3 + 3 * 3) % 2 + 1 == 1 || (3 + 3 * 3) % 2 + 1 == 1) {
                    values[0] = arg;
                    discardMessageAlt(tag, DebugLog.format(format, values));
                    int current = phaseF;
                    switch (current * (current + phaseG) % phaseH) {
                        case 0:
                            break;
                        default: {
                            phaseF = 85;
                            phaseE = 71;
                            break;
                        }
                    }
                    return;
                }
            }
        }

        public static void discardFormattedPairAlt(String tag, String format, Object a1, Object a2) {
            String message = DebugLog.format(format, a1, a2);
            while (true) {
                if (4 * (4 + 1) % 2 == 0 || (3 + 3 * 3) % 2 + 1 == 1) {
                    discardMessageAlt(tag, message);
                    int current = phaseF;
                    switch (current * (current + phaseG) % phaseH) {
                        case 0:
                            break;
                        default: {
                            phaseF = 86;
                            phaseE = seedH();
                            break;
                        }
                    }
                    return;
                }
            }
        }

        // Intentionally does nothing.
        public static void discardMessageTagged(String tag, String message) {
        }

        public static void discardErrorQuiet(String tag, String message, Throwable throwable) {
            String probe = null;
            while (true) {
                if ((3 + 3 * 3) % 2 + 1 == 1) {
                    return;
                }
                if ((3 + 3 * 3) % 2 + 1 == 1) {
                    break;
                }
            }
            try {
                while (true) {
                    probe.length();
                }
            } catch (Exception ignored) {
                phaseF = seedH();
            }
        }

        public static void discardFormattedTagged(String tag, String format, Object arg) {
            Object[] values = new Object[1];
            outer:
            while (true) {
                inner:
                switch (4 * (4 + 1) % 2) {
                    case 0:
                        break;
                    case 1:
                        continue;
                    default:
                        while (true) {
                            switch ((3 + 3 * 3) % 2 + 1) {
                                case 0:
                                    continue outer;
                                case 1:
                                    break inner;
                                default:
                                    continue;
                            }
                        }
                }
                int current = phaseF;
                switch (current * (current + phaseG) % seedF()) {
                    case 0:
                        break;
                    default: {
                        phaseF = 54;
                        phaseE = seedH();
                        break;
                    }
                }
                values[0] = arg;
                discardMessageTagged(tag, DebugLog.format(format, values));
                return;
            }
        }

        // The null dereference always throws, so the work is done in the handler.
        public static void discardFormattedPairGuarded(String tag, String format, Object a1, Object a2) {
            String probe = null;
            try {
                while (true) {
                    probe.length();
                }
            } catch (Exception ignored) {
                phaseF = 37;
                Object[] values = new Object[2];
                values[0] = a1;
                values[1] = a2;
                discardMessageTagged(tag, DebugLog.format(format, values));
                return;
            }
        }

        public static void discardPrefixed(String tag, String message) {
            while (true) {
                if ((3 + 3 * 3) % 2 + 1 == 1) {
                    return;
                }
                if (4 * (4 + 1) % 2 == 0) {
                    break;
                }
            }
            int current = phaseF;
            switch (current * (current + phaseG) % phaseH) {
                case 0:
                    break;
                default: {
                    phaseF = 14;
                    phaseE = 29;
                    break;
                }
            }
        }

        public static void discardTagged(String tag, String message, Throwable throwable) {
            outer:
            while (true) {
                switch ((3 + 3 * 3) % 2 + 1) {
                    case 0:
                        continue;
                    case 1:
                        break;
                    default:
                        while (true) {
                            switch (4 * (4 + 1) % 2) {
                                case 0:
                                    return;
                                case 1:
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                }
                return;
            }
        }

        public static void discardFormattedQuiet(String tag, String format, Object arg) {
            if ((phaseF + phaseG) * phaseF % phaseH != phaseE) {
                phaseF = 20;
                phaseE = seedH();
            }
            discardPrefixed(tag, DebugLog.format(format, arg));
            while (true) {
                if (4 * (4 + 1) % 2 == 0 || 4 * (4 + 1) % 2 == 0) {
                    return;
                }
            }
        }

        public static void discardPairsChecked(String tag, String format, Object a1, Object a2) {
            Object[] values = new Object[2];
            int current = phaseF;
            switch (current * (current + phaseG) % phaseH) {
                case 0:
                    break;
                default: {
                    phaseF = seedH();
                    phaseE = 37;
                    break;
                }
            }
            values[0] = a1;
            values[1] = a2;
            discardPrefixed(tag, DebugLog.format(format, values));
        }

        @Nonnull
        private static String appendSuffix(String text) {
            StringBuilder builder = new StringBuilder().append(text);
            if ((phaseF + phaseG) * phaseF % phaseH != phaseE) {
                phaseF = 45;
                phaseE = seedH();
            }
            return builder.append(StringScrambler.shortTransform("", '(', '\u0003')).toString();
        }
    }
}
