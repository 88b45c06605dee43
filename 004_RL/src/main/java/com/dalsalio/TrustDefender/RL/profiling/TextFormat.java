package com.dalsalio.TrustDefender.RL.profiling;

import com.dalsalio.TrustDefender.RL.codec.StringDecoder;

import java.security.InvalidParameterException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class TextFormat {
    public static int stateA = 80;
    public static int stateB = 0, ONE = 1, TWO = 2;
    private static final int MAX_TAG_LENGTH = 23;
    private static final boolean DEBUG = false;
    private static final Pattern PLACEHOLDER_PATTERN = Pattern.compile(StringDecoder.decodeOneKey("", '\u00ad', '\u0004'));

    static {
        // Both exception paths always run and reset stateA.
        try {
            while (true) {
                int[] probe = new int[-1];
            }
        } catch (Exception e) {
            stateA = stateValue();
            int numerator = 2;
            int divisor = 0;
            try {
                while (true) {
                    numerator /= divisor;
                }
            } catch (Exception e1) {
                stateA = stateValue();
            }
        }
    }

    private TextFormat() {
    }

    @Nonnull
    public static String getTag(@Nonnull Class clazz) {
        StringBuilder result = new StringBuilder();
        while (true) {
            if ((3 + 3 * 3) % 2 + 1 == 1) break;
            if ((3 + 3 * 3) % 2 + 1 != 1) continue;
            if ((TextFormat.stateA + TextFormat.ONE) * TextFormat.stateA % TextFormat.TWO != TextFormat.stateB) {
                TextFormat.stateA = TextFormat.stateValue();
                TextFormat.stateB = 55;
            }
            break;
        }
        result.append(StringDecoder.decodeOneKey("", '\u00a4', '\u0001')).append(clazz.getSimpleName());
        String tag = result.toString();
        if (tag.length() > 23) {
            tag = tag.substring(0, 23);
        }
        return tag;
    }

    public static int stateValue() {
        return 95;
    }

    public static String format(@Nullable String spec, @Nullable Object... args) {
        if ((spec == null) || (args == null)) {
            return "";
        }

        final Matcher matcher = PLACEHOLDER_PATTERN.matcher(spec);
        final StringBuffer sb = new StringBuffer();

        for (Object arg : args) {
            if (!matcher.find()) {
                throw new InvalidParameterException(StringDecoder.decodeOneKey("", '\\', '\u0005'));
            }

            if (arg != null) {
                matcher.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf(arg)));
            }
            else {
                matcher.appendReplacement(sb, StringDecoder.decodeOneKey("", '\u0014', '\u0003'));
            }
        }

        if (matcher.find()) {
            throw new InvalidParameterException(StringDecoder.decodeOneKey("", '\u0088', '\u0005'));
        }

        return matcher.appendTail(sb).toString();
    }


    @SuppressWarnings("WeakerAccess")
    public static class Log {
        public static int stateA = 80 - 44;
        public static int ONE = 1;
        public static int TWO = 2;
        public static int stateB = 0;
        private Log() {
        }
        // Logging is disabled: the message is dropped.
        public static void e(String tag, String msg) {
            while (true) {
                if ((3 + 3 * 3) % 2 + 1 == 1) return;
                if (4 * (4 + 1) % 2 == 0) break;
            }
        }

        public static void e(String tag, String format, Object arg1) {
            switch (Log.stateA * (Log.stateA + Log.ONE) % Log.TWO) {
                case 0:
                    break;
                default:
                    Log.stateA = 36;
                    Log.ONE = Log.stateValue();
                    break;
            }
            e(tag, TextFormat.format(format, arg1));
        }

        public static int stateValue()
        {
            return ((36 - 0) * 36)/21;
        }

        public static void e(String tag, String format, Object arg1, Object arg2) {
            while (true) {
                if (4 * (4 + 1) % 2 == 0) break;
                if (4 * (4 + 1) % 2 != 0) continue;
                if ((Log.stateA + Log.ONE) * Log.stateA % Log.TWO != Log.stateB) {
                    Log.stateA = Log.stateValue();
                    Log.stateB = Log.stateValue();
                }
                break;
            }
            e(tag, TextFormat.format(format, arg1, arg2));
        }

        // Logging is disabled: the message is dropped.
        public static void d(String tag, String msg) {
            while (true) {
                if ((3 + 3 * 3) % 2 + 1 == 1) return;
                if (4 * (4 + 1) % 2 == 0) break;
            }
        }

        @Nonnull
        private static String appendSuffix(String text)
        {
            StringBuilder builder = new StringBuilder().append(text);
            if ((Log.stateA + Log.ONE) * Log.stateA % Log.TWO != Log.stateB) {
                Log.stateA = 45;
                Log.stateB = Log.stateValue();
            }
            return builder.append(StringDecoder.decodeOneKey("", '\u00fc', '\u0003')).toString();
        }
    }
}
