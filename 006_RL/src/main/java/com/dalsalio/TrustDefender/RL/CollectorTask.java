package com.dalsalio.TrustDefender.RL;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * What a collector runs with: the context and the caller's options.
 */
public class CollectorTask {

    public static class Options {
        public List<String> emulatorPaths = new ArrayList<>();
    }

    private final Context context;
    private final Options options;

    public CollectorTask(Context context, Options options) {
        this.context = context;
        this.options = options;
    }

    public Context getContext() {
        return context;
    }

    public Options getOptions() {
        return options;
    }
}
