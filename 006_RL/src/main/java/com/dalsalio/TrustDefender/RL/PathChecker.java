package com.dalsalio.TrustDefender.RL;

import android.content.Context;

import com.dalsalio.TrustDefender.ContextHolder;
import com.dalsalio.TrustDefender.ResultCollector;

import java.util.Collection;
import java.util.List;

/**
 * Finds which of the given paths exist.
 */
public class PathChecker {

    public static Collection<String> findExistingPaths(Context context, List<String> paths) {
        return ResultCollector.collect(new ContextHolder(context), paths);
    }
}
