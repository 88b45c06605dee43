package com.dalsalio.TrustDefender.TMXProfilingConnections;

import android.util.Log;
import android.util.TimingLogger;

import com.dalsalio.TrustDefender.internal.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidParameterException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class LogUtil {

    private static final boolean debugEnabled = false;

    private static final Pattern placeholderPattern;

    static {
        try {
            placeholderPattern = Pattern.compile(decode("", '¥', '\u008d', '\u0000'));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Nonnull
    public static String getTag(@Nonnull final Class cls) {
        try {
            final String tag = decode("", '®', 'Ù', '\u0002') +
                    cls.getSimpleName();
            if (tag.length() > 23) {
                return tag.substring(0, 23);
            } else {
                return tag;
            }
        }

        catch(Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }

    }

    private static final boolean isLoggable(@Nonnull final String tag, final int level) {
        return !suppressNonFatal && Log.isLoggable(tag, level);
    }


    // Suppresses the warning and info logs
    private static boolean suppressNonFatal = false;

    public static void setSuppressNonFatalLog(boolean suppress) {
        suppressNonFatal = suppress;
    }

    public static boolean isDebugLogEnabled() {
        return false;
    }



    public static String formatMessage(@Nullable String message, @Nullable Object... args) {
        try {
            String rval = "";

            if (message != null && args != null) {
                Matcher m = placeholderPattern.matcher(message);
                StringBuffer sb = new StringBuffer();
                for (Object obj : args) {
                    if (m.find()) {
                        if (obj != null) {
                            m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf(obj)));
                        } else {
                            m.appendReplacement(sb, decode("", 'Ç', '\u0002'));
                        }
                    } else {
                        throw new InvalidParameterException(decode("", '\u00bc', '×', '\u0001'));
                    }
                }
                if (m.find()) {
                    throw new InvalidParameterException(decode("", 'n', '\u001b', '\u0003'));
                }
                rval = m.appendTail(sb).toString();
            }
            return rval;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }


    // Error logs are not affected by the suppression flag
    public static void e(@Nonnull final String tag, @Nonnull final String message) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message);
        }
    }

    public static void e(@Nonnull final String tag,
                                @Nonnull final String message, final String... args) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, formatMessage(message, (Object[]) args));
        }
    }

    public static void e(@Nonnull final String tag,
                                @Nonnull final String message, final Throwable throwable) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, throwable);
        }
    }

    public static void w(@Nonnull final String tag, @Nonnull final String message) {
        if (isLoggable(tag, Log.WARN)) {
            Log.w(tag, message);
        }
    }

    public static void w(@Nonnull final String tag, @Nonnull final String message,
                            final String... args) {
        if (isLoggable(tag, Log.WARN)) {
            Log.w(tag, formatMessage(message, (Object[]) args));
        }
    }

    public static void w(@Nonnull final String tag, @Nonnull final String message,
                            final Throwable throwable) {
        if (isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, throwable);
        }
    }

    public static void i(@Nonnull final String tag, @Nonnull final String message) {
        if (isLoggable(tag, Log.INFO)) {
            Log.i(tag, message);
        }
    }

    public static void i(@Nonnull final String tag, @Nonnull final String message,
                            final String... args) {
        if (isLoggable(tag, Log.INFO)) {
            Log.i(tag, formatMessage(message, (Object[]) args));
        }
    }

    public static void i(@Nonnull final String tag, @Nonnull final String message,
                            final Throwable throwable) {
        if (isLoggable(tag, Log.INFO)) {
            Log.i(tag, message, throwable);
        }
    }


    public static void wtf(String tag, String message, String... args) {
        try {
            Log.w(tag, formatMessage((decode("", 'Ú', '\u0002') + message), (Object[]) args));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static void wtf(String tag, String message) {
        try {
            Log.w(tag, decode("", 'Á', '\u0004') + message);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Looks up the decoder method by its encoded name and calls it with the same key
    private static String decode(String encoded, char first, char second, char third) throws Throwable {
        Method method = StringDecoder.class.getMethod(
                com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable(encoded, first, second, third),
                String.class, char.class, char.class, char.class);
        try {
            return (String) method.invoke(null, encoded, first, second, third);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    // Looks up the decoder method by its encoded name and calls it with the same key
    private static String decode(String encoded, char first, char second) throws Throwable {
        Method method = StringDecoder.class.getMethod(
                com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable(encoded, first, second),
                String.class, char.class, char.class);
        try {
            return (String) method.invoke(null, encoded, first, second);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Debug logging; every call does nothing
    public static class DebugLog {

        private static TimingLogger timingLogger;


        public static void v(final String tag, final String message) {
        }

        public static void d(final String tag, final String message) {
        }

        public static void i(final String tag, final String message) {
        }

        public static void w(final String tag, final String message) {
        }

        public static void e(final String tag, final String message) {
        }


        public static void v(final String tag, final String message, final Object arg1) {
        }

        public static void d(final String tag, final String message, Object arg1) {
        }

        public static void i(final String tag, final String message, Object arg1) {
        }

        public static void w(final String tag, final String message, Object arg1) {
        }

        public static void e(final String tag, final String message, Object arg1) {
        }


        public static void v(final String tag, final String message, final Object arg1, final Object arg2) {
        }

        public static void d(final String tag, final String message, Object arg1, Object arg2) {
        }

        public static void i(final String tag, final String message, Object arg1, Object arg2) {
        }

        public static void w(final String tag, final String message, Object arg1, Object arg2) {
        }

        public static void e(final String tag, final String message, Object arg1, Object arg2) {
        }


        public static void v(final String tag, final String message, final Throwable e) {
        }

        public static void d(final String tag, final String message, Throwable e) {
        }

        public static void i(final String tag, final String message, Throwable e) {
        }

        public static void w(final String tag, final String message, Throwable e) {
        }

        public static void e(final String tag, final String message, Throwable e) {
        }

        @Nonnull
        private static String decorate(final String message) throws Throwable {
            return message + decode("", 'í', '\u0084', '\u0002');
        }
    }

}
