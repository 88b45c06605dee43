package com.dalsalio.TrustDefender.location;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

/**
 * Reaches platform classes and methods by reflection, so that the code runs on API levels that lack them:
 * each lookup or call answers null instead of throwing.
 */
public class ReflectionHelper {

    /**
     * The platform classes that the wrappers look up.
     */
    public enum KnownClass {
        POINT("android.graphics.Point"),
        WINDOW_MANAGER("android.view.WindowManager"),
        STAT_FS("android.os.StatFs");

        private final String className;

        KnownClass(String className) {
            this.className = className;
        }
    }

    @Nullable
    public static Class<?> getKnownClass(KnownClass knownClass) {
        try {
            return Class.forName(knownClass.className);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    @Nullable
    public static Method getMethod(@Nullable Class<?> type, String name, Class<?>... parameterTypes) {
        if (type == null) {
            return null;
        }
        try {
            return type.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException | SecurityException e) {
            return null;
        }
    }

    @Nullable
    public static Object invokeMethod(@Nullable Object target, @Nullable Method method, Object... arguments) {
        if (target == null || method == null) {
            return null;
        }
        try {
            return method.invoke(target, arguments);
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            return null;
        }
    }

    @Nullable
    public static Object createInstance(@Nullable Class<?> type, Class<?>[] parameterTypes, Object[] arguments) {
        if (type == null) {
            return null;
        }
        try {
            Constructor<?> constructor = type.getConstructor(parameterTypes);
            return constructor.newInstance(arguments);
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            return null;
        }
    }
}
