package com.dalsalio.TrustDefender.location;

import com.dalsalio.TrustDefender.RL.charset.DebugLog;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

/**
 * Reads filesystem block figures by reflection. Each getter tries the long variant first and falls
 * back to the int one; it returns 0 when neither yields a value.
 */
public class StatFsWrapper extends ReflectionHelper {
    private static final Class<?> STAT_FS_CLASS = getKnownClass(KnownClass.STAT_FS);

    private static final Method GET_BLOCK_SIZE_METHOD =
            getMethod(STAT_FS_CLASS, "getBlockSize");
    private static final Method GET_BLOCK_SIZE_LONG_METHOD =
            getMethod(STAT_FS_CLASS, "getBlockSizeLong");

    private static final Method GET_AVAILABLE_BLOCKS_METHOD =
            getMethod(STAT_FS_CLASS, "getAvailableBlocks");
    private static final Method GET_AVAILABLE_BLOCKS_LONG_METHOD =
            getMethod(STAT_FS_CLASS, "getAvailableBlocksLong");

    private static final Method GET_BLOCK_COUNT_METHOD =
            getMethod(STAT_FS_CLASS, "getBlockCount");
    private static final Method GET_BLOCK_COUNT_LONG_METHOD =
            getMethod(STAT_FS_CLASS, "getBlockCountLong");

    private static final String TAG = DebugLog.getTag(StatFsWrapper.class);

    @Nullable
    private final Object statFs;

    /**
     * Get a new StatFs object.
     *
     * @param path specifies the path to be used as the base for obtaining the memory information
     *             of the filesystem containing it
     */
    public StatFsWrapper(String path) {
        super();
        if (STAT_FS_CLASS == null) {
            statFs = null;
        } else {
            // statFs is null when the StatFs class did not resolve. The getters still call
            // invokeMethod with it.
            statFs = createInstance(STAT_FS_CLASS, new Class[]{String.class}, new Object[]{path});
        }
    }

    /**
     * @return the total number of blocks the filesystem represented by the StatFs object holds
     */
    @SuppressWarnings("Duplicates")
    public long getBlockCount() {
        // A null result from the long variant falls through to the int one, whose value widens to
        // long.
        if (GET_BLOCK_COUNT_LONG_METHOD != null) {
            Long result = (Long) invokeMethod(statFs, GET_BLOCK_COUNT_LONG_METHOD);
            if (result != null) {
                return result;
            }
        }

        if (GET_BLOCK_COUNT_METHOD != null) {
            Integer result = (Integer) invokeMethod(statFs, GET_BLOCK_COUNT_METHOD);
            if (result != null) {
                return result;
            }
        }

        // 0 stands for unknown here, so it cannot be told apart from an empty filesystem.
        return 0;
    }

    /**
     * @return the size of each block in the filesystem from the StatFs object
     */
    @SuppressWarnings("Duplicates")
    public long getBlockSize() {
        // Block count and available blocks are in units of this size. Example: 1000 blocks of 4096
        // bytes is 4,096,000 bytes.
        if (GET_BLOCK_SIZE_LONG_METHOD != null) {
            Long result = (Long) invokeMethod(statFs, GET_BLOCK_SIZE_LONG_METHOD);
            if (result != null) {
                return result;
            }
        }

        if (GET_BLOCK_SIZE_METHOD != null) {
            Integer result = (Integer) invokeMethod(statFs, GET_BLOCK_SIZE_METHOD);
            if (result != null) {
                return result;
            }
        }

        return 0;
    }

    /**
     * @return the number of blocks available to applications in the StatFs object
     */
    @SuppressWarnings("Duplicates")
    public long getAvailableBlocks() {
        // Same order as getBlockCount: the long variant first, then the int one.
        if (GET_AVAILABLE_BLOCKS_LONG_METHOD != null) {
            Long result = (Long) invokeMethod(statFs, GET_AVAILABLE_BLOCKS_LONG_METHOD);
            if (result != null) {
                return result;
            }
        }

        if (GET_AVAILABLE_BLOCKS_METHOD != null) {
            Integer result = (Integer) invokeMethod(statFs, GET_AVAILABLE_BLOCKS_METHOD);
            if (result != null) {
                return result;
            }
        }

        return 0;
    }
}
