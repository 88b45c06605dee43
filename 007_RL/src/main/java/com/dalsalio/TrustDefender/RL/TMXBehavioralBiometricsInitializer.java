/*
 * Loads a class and a public no-argument method whose names come from StringDecoder, calls the
 * method, and returns a pair of a decoded key and the value of a new ModuleState. The three
 * interface methods share the public static counters opaqueSeed, opaqueStep and opaqueModulus. For
 * the starting values, and for the 7 that getModuleVersion stores, each switch on them gives zero,
 * so the reassigning branches stay idle. Any Throwable from the lookup or from the called method
 * leaves initialize unchecked through sneakyThrow. getNativeLibName returns null on every path.
 */
package com.dalsalio.TrustDefender.RL;

import android.util.Pair;

import com.dalsalio.TrustDefender.RL.codec.ModuleState;
import com.dalsalio.TrustDefender.RL.codec.StringDecoder;
import com.dalsalio.TrustDefender.TMXModuleInitializerInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TMXBehavioralBiometricsInitializer implements TMXModuleInitializerInterface {
    // Counters of an opaque predicate; n * (n + 1) % 2 stays 0 while the step is 1
    public static int opaqueSeed = 46;
    public static int opaqueStep = 1;
    public static int opaqueModulus = 2;

    @Override
    public Pair<String, Object> initialize() {
        try {
            // Class.forName throws ClassNotFoundException and getMethod throws
            // NoSuchMethodException when a name does not resolve; both reach the outer catch and
            // are rethrown as they are.
            Method init = Class.forName(StringDecoder.decodeSingle("", (char) 226, (char) 2))
                    .getMethod(StringDecoder.decodeDual("", (char) 51, (char) 148, (char) 3));
            try {
                // A null receiver works only for a static method; for an instance method invoke
                // throws NullPointerException.
                init.invoke(null);
            } catch (InvocationTargetException e) {
                // The caller sees the called method's own exception instead of the reflection
                // wrapper around it.
                throw e.getCause();
            }
            ModuleState moduleState = new ModuleState();
            int seed = opaqueSeed;
            // With the starting values, 46 * 47 = 2162 and 2162 % 2 = 0, so case 0 is taken.
            switch (seed * (seed + opaqueStep) % opaqueModulus) {
                case 0:
                    break;
                default: {
                    opaqueSeed = 15;
                    opaqueStep = opaqueReset();
                    break;
                }
            }
            return new Pair<String, Object>(StringDecoder.decodeSingle("", (char) 155, (char) 2), moduleState.getValue());
        } catch (Throwable t) {
            // Propagate checked exceptions without wrapping them
            throw sneakyThrow(t);
        }
    }

    public static int opaqueReset() {
        return 69;
    }

    @Override
    public String getModuleVersion() {
        String s = null;
        int i = 0;
        while(true) {
            try {
                // The loop body throws on its first pass because s is null, so the catch always
                // runs once and ends the loop.
                i += s.length();
            } catch (NullPointerException npe) {
                // 7 * 8 = 56 and 56 % 2 = 0, so later switches on the shared counters still take
                // case 0.
                opaqueSeed = 7;
                break;
            }
        }
        return StringDecoder.decodeSingle("", (char) 113, (char) 2);
    }

    @Override
    public String getNativeLibName() {
        int k1 = 4;
        // 4 * 5 = 20 and 20 % 2 = 0, so the early return under case 1 is not reached.
        switch(k1*(k1+1)%2) {
            case 0:
               break;
            case 1:
              return null;
        }
        int seed = opaqueSeed;
        switch (seed * (seed + opaqueStep) % opaqueModulus) {
            case 0:
                break;
            default: {
                opaqueSeed = opaqueReset();
                opaqueStep = opaqueReset();
                break;
            }
        }
        return null;
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown unchanged and
     * unwrapped. The RuntimeException return type only lets callers write "throw sneakyThrow(t)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
