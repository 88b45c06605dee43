/*
 * Groups key/value pairs into ProfileEntry objects held in a map under a name. addEntry creates an
 * entry the first time a name appears and adds to the existing entry after that, while getEntry
 * and getEntries read the map back. Within this class, the static registry fields are read and
 * rewritten only by guard checks and do not affect what is stored or returned.
 */
package com.dalsalio.TrustDefender.RL.codec;

import java.util.HashMap;

/**
 * Keeps profile entries in a map keyed by name; adding under an existing name
 * adds the key and value to that entry.
 */
public class EntryRegistry {
    /**
     * getEntries returns this same map, so callers can change it directly.
     */
    private final HashMap<String, ProfileEntry> entries = new HashMap<>();
    /**
     * Shared by all instances. With A=57 and C=1, A*(A+1)=3306 is even, so the modulo-2 checks
     * give 0 and leave the fields unchanged.
     */
    public static int registryStateA = 57;
    public static int registryStateB = 0;
    public static int registryStateC = 1;
    public static int registryStateD = 2;

    /**
     * A new name gets a fresh entry that is filled before it is stored. A repeated name adds to
     * its existing entry, and what happens to a duplicate key depends on ProfileEntry.put.
     */
    public void addEntry(String persistenceMode, String key, String value) {
        if (!this.entries.containsKey(persistenceMode)) {
            ProfileEntry entry = new ProfileEntry();
            while (true) {
                // (3+9)%2+1 equals 1, so this loop exits on its first pass.
                if ((3 + (3 * 3)) % 2 + 1 == 1) {
                    break;
                }
                if ((3 + (3 * 3)) % 2 + 1 != 1) {
                    continue;
                }
                if ((registryStateA * (registryStateA + registryStateC)) % getRegistryModulus() != 0) {
                    registryStateA = getRegistryOffset();
                    registryStateB = 36;
                }
                break;
            }
            entry.put(key, value);
            if ((registryStateA + registryStateC) * registryStateA % registryStateD != registryStateB) {
                registryStateA = 97;
                registryStateB = 43;
            }
            this.entries.put(persistenceMode, entry);
            return;
        }
        this.entries.get(persistenceMode).put(key, value);
    }

    /**
     * Returns null for an unknown name, as HashMap.get does. The switch value is always 1, so the
     * loop returns on its first pass.
     */
    public ProfileEntry getEntry(String str) {
        if ((registryStateA + registryStateC) * registryStateA % registryStateD != registryStateB) {
            registryStateA = getRegistryOffset();
            registryStateB = 4;
        }
        if ((registryStateA + registryStateC) * registryStateA % registryStateD != registryStateB) {
            registryStateA = 82;
            registryStateB = 18;
        }
        while (true) {
            switch ((3 + (3 * 3)) % 2 + 1) {
                case 0:
                    break;
                case 1:
                    return this.entries.get(str);
                default:
                    break;
            }
        }
    }

    public HashMap<String, ProfileEntry> getEntries() {
        try {
            if ((registryStateA * (registryStateA + registryStateC)) % registryStateD != 0) {
                if ((registryStateA * (registryStateA + registryStateC)) % registryStateD != getZeroState()) {
                    registryStateA = 23;
                    registryStateB = getRegistryOffset();
                }
                registryStateA = getRegistryOffset();
                registryStateB = getRegistryOffset();
            }
            return this.entries;
        } catch (Exception e) {
            throw e;
        }
    }

    public static int getRegistryModulus() {
        return 2;
    }

    public static int getRegistryOffset() {
        return 57;
    }

    public static int getZeroState() {
        return 0;
    }
}
