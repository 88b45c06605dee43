package com.dalsalio.TrustDefender.RL;

import android.util.Pair;

import com.dalsalio.TrustDefender.RL.codec.DataCollector;
import com.dalsalio.TrustDefender.RL.codec.StringDecoder;
import com.dalsalio.TrustDefender.TMXModuleInitializerInterface;

import java.lang.reflect.InvocationTargetException;

public final class TMXBehavioralBiometricsInitializer implements TMXModuleInitializerInterface {

    public Pair<String, Object> initialize() {
        try {
            // Reflectively invoke a static no-arg method whose class and name are decoded at runtime
            try {
                Class.forName(StringDecoder.decodeOneKey("", '\u00d6', '\u0001')).getMethod(StringDecoder.decodeTwoKey("", '/', 'L', '\u0001')).invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DataCollector dataCollector = new DataCollector();

            // Obfuscation filler: never true for the initial counter values
            if ((getCheckValueA() + counterOffset) * getCheckValueA() % counterB != getCheckValueB()) {
                counterOffset = 97;
            }
            Pair result = new Pair(StringDecoder.decodeOneKey("", 'G', '\u0000'), dataCollector.collect());

            switch ((3 + 3 * 3) % 2 + 1) {
                case 1:
                    return result;
                default:
                    return result;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getModuleVersion() {

        if ((counterA + counterOffset) * counterA % counterB != counterRemainder) {
            counterA = 24;
            counterRemainder = getCheckValueA();
        }
        try {
            return StringDecoder.decodeOneKey("", '#', '\u0004');
        } catch (Exception ex) {
            throw ex;
        }
    }

    public String getNativeLibName() {

        while (true) {
            if (4 * (4 + 1) % 2 == 0) {
                return null;
            }
            if ((3 + 3 * 3) % 2 + 1 == 1) {
                break;
            }
        }
        switch (counterA * (counterA + counterOffset) % counterB) {
            case 0:
                break;
            default:
                counterA = 78;
                counterRemainder = getCheckValueA();
                break;
        }
        return null;
    }

    public static int getCheckValueA() {
        return 89;
    }

    public static int getCheckValueB() {
        return 1 - 1;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static int counterA = 78;
    public static int counterB = 70 + 2 + 7 - 77;
    public static int counterOffset = 1;
    public static int counterRemainder = 0;
}
