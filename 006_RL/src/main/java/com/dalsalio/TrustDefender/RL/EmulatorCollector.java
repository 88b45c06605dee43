package com.dalsalio.TrustDefender.RL;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Collects values that indicate the app runs on an emulator.
 */
public class EmulatorCollector extends Collector {
    public String entryCount;
    public String entries;

    public EmulatorCollector(long timeout, boolean needsStartStop, boolean needsDoc) {
        super(timeout, needsStartStop, needsDoc);
    }

    @Override
    public Collector.CollectorType getCollectorType() {
        return Collector.CollectorType.COLLECTOR_TYPE_EMULATOR;
    }

    @Override
    public void collect(CollectorTask task, Map<String, String> collectionMap) throws InterruptedException {
        final List<String> emulator = new ArrayList<>(2);
        // First check the build for emulator
        String build = findEmulatorProperty();
        if (build != null) {
            emulator.add("" + build);
        }
        String arch = SystemInfo.getInstance().getArchitecture();
        if (arch != null && isEmulatorValue(arch)) {
            emulator.add("arch:" + arch);
        }
        if (task.getContext() != null) {
            // add any additional items
            if (task.getOptions() != null && !task.getOptions().emulatorPaths.isEmpty()) {
                emulator.addAll(PathChecker.findExistingPaths(task.getContext(), task.getOptions().emulatorPaths));
            }
        }
        if (emulator.isEmpty()) {
            return;
        }
        entryCount = String.valueOf(emulator.size());
        entries = TextUtil.join(emulator, ";", true);
    }

    @Override
    public void putResults(Map<String, String> collectionMap) {
        if (collectionMap == null) {
            return;
        }
        collectionMap.put(CollectionKey.EM_PATH_COUNT.getKey(), entryCount);
        collectionMap.put(CollectionKey.EM_PATH_STR.getKey(), TextUtil.truncate(entries, 1024));
    }

    /**
     * Look for the emulator's property in build
     *
     * @return the value of the emulator property as a string; null if it can't be found
     */
    public String findEmulatorProperty() {
        String build = Build.PRODUCT;
        if (isEmulatorValue(build)) {
            return build;
        }
        String device = Build.DEVICE;
        if (isEmulatorValue(device)) {
            return device;
        }
        // The ABI list is only checked from this API level on
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return null;
        }
        final String[] supportedAbis = Build.SUPPORTED_ABIS;
        if (supportedAbis != null && supportedAbis.length != 0) {
            for (String abi : supportedAbis) {
                if (isEmulatorValue(abi)) {
                    return abi;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * @param value the value to be tested
     * @return True if the value matches one of the known emulator values
     */
    public boolean isEmulatorValue(final String value) {
        return "".equals(value)
                || "".equals(value)
                || "".equals(value);
    }
}
