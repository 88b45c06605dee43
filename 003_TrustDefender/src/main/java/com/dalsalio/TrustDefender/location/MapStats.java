package com.dalsalio.TrustDefender.location;

/**
 * What a scan of the process's memory map found: executable file mappings under /system and elsewhere, with
 * their sizes, and whether the module's own native library is mapped.
 */
public class MapStats {
    public final int systemCount;
    public final int systemSize;
    public final int otherCount;
    public final int otherSize;
    public final boolean nativeLibraryFound;

    public MapStats(int systemCount, int systemSize, int otherCount, int otherSize, boolean nativeLibraryFound) {
        this.systemCount = systemCount;
        this.systemSize = systemSize;
        this.otherCount = otherCount;
        this.otherSize = otherSize;
        this.nativeLibraryFound = nativeLibraryFound;
    }
}
