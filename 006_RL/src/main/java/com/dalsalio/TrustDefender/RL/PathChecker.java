package com.dalsalio.TrustDefender.RL;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Finds which of the given paths exist.
 */
public class PathChecker {

    public static Collection<String> findExistingPaths(Context context, List<String> paths) {
        List<String> existing = new ArrayList<>();
        for (String path : paths) {
            if (path != null && new File(path).exists()) {
                existing.add(path);
            }
        }
        return existing;
    }
}
