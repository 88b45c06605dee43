package com.dalsalio.TrustDefender.RL.codec;

import java.security.InvalidParameterException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Simple formatting helper for log messages
 */
public final class TextFormat {
    private static final int MAX_TAG_LENGTH = 23;

    private static final boolean ENABLED = false;

    private static final Pattern PATTERN = Pattern.compile(StringDecoder.decodeOneKey("", '\u00ad', '\u0004'));

    private TextFormat() {
        // prevent instance creation
    }

    @Nonnull
    public static String classTag(@Nonnull Class type) {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decodeOneKey("", '\u00a4', '\u0001'));
        builder.append(type.getSimpleName());

        String tag = builder.toString();
        if (tag.length() > MAX_TAG_LENGTH) {
            tag = tag.substring(0, MAX_TAG_LENGTH);
        }
        return tag;
    }

    // Replaces each match of the pattern with the next argument; the counts must agree.
    public static String format(@Nullable String format, @Nullable Object... arguments) {
        if (format != null && arguments != null) {
            Matcher matcher = PATTERN.matcher(format);
            StringBuffer buffer = new StringBuffer();

            for (Object argument : arguments) {
                if (!matcher.find()) {
                    throw new InvalidParameterException(StringDecoder.decodeOneKey("", '\\', '\u0005'));
                }
                if (argument != null) {
                    matcher.appendReplacement(buffer, Matcher.quoteReplacement(String.valueOf(argument)));
                } else {
                    matcher.appendReplacement(buffer, StringDecoder.decodeOneKey("", '\u0014', '\u0003'));
                }
            }

            if (matcher.find()) {
                throw new InvalidParameterException(StringDecoder.decodeOneKey("", '\u0088', '\u0005'));
            }
            return matcher.appendTail(buffer).toString();
        }
        return "";
    }

    public static class Log {
        private Log() {
            // prevent instance creation
        }

        public static void e(String tag, String message) {
            // No output.
        }

        public static void e(String tag, String message, Object o) {
            e(tag, TextFormat.format(message, o));
        }

        public static void e(String tag, String message, Object o, Object ob) {
            e(tag, TextFormat.format(message, o, ob));
        }

        public static void d(String tag, String message) {
            // No output.
        }

        @Nonnull
        private static String decorate(String tag) {
            return tag + StringDecoder.decodeOneKey("", '\u00fc', '\u0003');
        }
    }

}
