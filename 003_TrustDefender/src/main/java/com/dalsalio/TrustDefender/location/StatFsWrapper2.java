/*
 * Reads a path's block count, block size and available block count through the platform StatFs
 * class, using only reflection so the code holds no compile-time reference to that class. The
 * static initializer resolves the class once and looks up both the int-returning and the
 * long-returning form of each accessor. The constructor builds one StatFs object for the given
 * path. Each getter calls the long accessor first, falls back to the int one, and returns 0 when
 * neither gives a value.
 */
package com.dalsalio.TrustDefender.location;

import com.dalsalio.TrustDefender.RL.charset.DebugLog;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

/**
 *  This class is compatible with all Android API's. No static compile-time references are made
 *  (as they will cause compile errors if the API's don't exist).
 */
public class StatFsWrapper2 extends ReflectionHelper {

    private static final String logTag = DebugLog.getTag(StatFsWrapper2.class);

    private final static Class<?> statFsClass;

    /**
     * Each statistic has an int and a long accessor, looked up separately, so on a given platform
     * either, both or neither may be null.
     */
    private static final Method blockSizeMethod;
    private static final Method blockSizeLongMethod;
    private static final Method availableBlocksMethod;
    private static final Method availableBlocksLongMethod;
    private static final Method blockCountMethod;
    private static final Method blockCountLongMethod;

    static {
        // Resolved once when the class loads; the constructor treats a null result as the class
        // being unavailable.
        statFsClass = getKnownClass(KnownClass.STAT_FS);

        blockSizeMethod = getMethod(statFsClass, "getBlockSize", new Class[0]);
        blockSizeLongMethod = getMethod(statFsClass, "getBlockSizeLong", new Class[0]);

        availableBlocksMethod = getMethod(statFsClass, "getAvailableBlocks", new Class[0]);
        availableBlocksLongMethod = getMethod(statFsClass, "getAvailableBlocksLong", new Class[0]);

        blockCountMethod = getMethod(statFsClass, "getBlockCount", new Class[0]);
        blockCountLongMethod = getMethod(statFsClass, "getBlockCountLong", new Class[0]);
    }

    /**
     * Stays null when the class is unavailable; the getters still pass it to invokeMethod.
     */
    private final @Nullable Object statFsInstance;

    public StatFsWrapper2(String path) {
        if (statFsClass == null) {
            statFsInstance = null;
        } else {
            statFsInstance = createInstance(statFsClass,
                new Class<?>[]{String.class}, new Object[]{path});
        }
    }

    public long getBlockCount() {
        if (blockCountLongMethod != null) {
            // The long form is preferred so that large counts are not truncated to int; a null
            // result drops through to the int form.
            Long tempValue = (Long) invokeMethod(statFsInstance, blockCountLongMethod, new Object[0]);
            if (tempValue != null) {
                return tempValue;
            }
        }
        if (blockCountMethod != null) {
            // The Integer is unboxed and widened to long, so a result of 4096 is returned as
            // 4096L.
            Integer tempValue = (Integer) invokeMethod(statFsInstance, blockCountMethod, new Object[0]);
            if (tempValue != null) {
                return tempValue;
            }
        }
        // Zero is returned when neither accessor produced a value.
        return 0;
    }

    public long getBlockSize() {
        if (blockSizeLongMethod != null) {
            Long tempValue = (Long) invokeMethod(statFsInstance, blockSizeLongMethod, new Object[0]);
            if (tempValue != null) {
                return tempValue;
            }
        }
        if (blockSizeMethod != null) {
            Integer tempValue = (Integer) invokeMethod(statFsInstance, blockSizeMethod, new Object[0]);
            if (tempValue != null) {
                return tempValue;
            }
        }
        return 0;
    }

    public long getAvailableBlocks() {
        if (availableBlocksLongMethod != null) {
            // Same long-then-int fallback as getBlockCount, ending in 0 when neither accessor
            // gives a value.
            Long tempValue = (Long) invokeMethod(statFsInstance, availableBlocksLongMethod, new Object[0]);
            if (tempValue != null) {
                return tempValue;
            }
        }
        if (availableBlocksMethod != null) {
            Integer tempValue = (Integer) invokeMethod(statFsInstance, availableBlocksMethod, new Object[0]);
            if (tempValue != null) {
                return tempValue;
            }
        }
        return 0;
    }

}
