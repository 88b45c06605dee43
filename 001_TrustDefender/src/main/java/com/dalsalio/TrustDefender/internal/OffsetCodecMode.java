package com.dalsalio.TrustDefender.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Maps a value into 128..2047 by taking it modulo 1921 and adding an offset of 127.
 * Zero is kept as zero.
 */
public final class OffsetCodecMode extends CodecMode {
    private static final int BIAS = 127;
    private static final int UPPER_LIMIT = 2048;
    private static final int MODULUS = 1921;

    // State read and rewritten by the redundant checks in the methods below.
    public static int predicateSeed = 79;
    public static int predicateModulus = 2;
    public static int predicateRemainder = 0;
    public static int predicateIncrement = 1;

    public static int bЮ042E042E042E042EЮ() {
        return 1;
    }

    public static int b042E042E042E042E042EЮ() {
        return 2;
    }

    public static int b042EЮ042E042E042EЮ() {
        return 83;
    }

    private static final boolean assertionsDisabled;

    static {
        try {
            boolean disabled;
            if (!OffsetCodecMode.class.desiredAssertionStatus()) {
                disabled = true;
                Method baseGetter = OffsetCodecMode.class
                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00e9', '\u00c2', '\u0002'));
                Object[] baseArgs = new Object[0];
                Object baseResult;
                try {
                    baseResult = baseGetter.invoke(null, baseArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int base = (Integer) baseResult;
                Method addendGetter = OffsetCodecMode.class
                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\b', '\u0002'));
                Object[] addendArgs = new Object[0];
                Object addendResult;
                try {
                    addendResult = addendGetter.invoke(null, addendArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int sum = base + ((Integer) addendResult).intValue();
                Method factorGetter = OffsetCodecMode.class
                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u0005', '\u00a1', '\u0001'));
                Object[] factorArgs = new Object[0];
                Object factorResult;
                try {
                    factorResult = factorGetter.invoke(null, factorArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (sum * ((Integer) factorResult).intValue() % predicateModulus != predicateRemainder) {
                    Method seedGetter = OffsetCodecMode.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00a4', '\0'));
                    Object[] seedArgs = new Object[0];
                    Object seedResult;
                    try {
                        seedResult = seedGetter.invoke(null, seedArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    predicateSeed = (Integer) seedResult;
                    predicateRemainder = 41;
                }
            } else {
                disabled = false;
            }
            outerLoop:
            while (true) {
                if (4 * (4 + 1) % 2 != 0) {
                    retryLoop:
                    while (true) {
                        dispatch:
                        switch ((3 + 3 * 3) % 2 + 1) {
                            case 0:
                                continue;
                            case 1:
                                break;
                            default:
                                while (true) {
                                    switch ((3 + 3 * 3) % 2 + 1) {
                                        case 0:
                                            continue retryLoop;
                                        case 1:
                                            break dispatch;
                                        default:
                                            continue;
                                    }
                                }
                        }
                        int check = 4 * (4 + 1) % 2;
                        int seed = predicateSeed;
                        switch (seed * (seed + predicateIncrement) % predicateModulus) {
                            case 0:
                                break;
                            default: {
                                Method seedGetter = OffsetCodecMode.class
                                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", ':', '\u0001'));
                                Object[] seedArgs = new Object[0];
                                Object seedResult;
                                try {
                                    seedResult = seedGetter.invoke(null, seedArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                predicateSeed = (Integer) seedResult;
                                Method remainderGetter = OffsetCodecMode.class
                                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", 'f', '\u0002'));
                                Object[] remainderArgs = new Object[0];
                                Object remainderResult;
                                try {
                                    remainderResult = remainderGetter.invoke(null, remainderArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                predicateRemainder = (Integer) remainderResult;
                                break;
                            }
                        }
                        if (check == 0) {
                            break;
                        }
                        continue outerLoop;
                    }
                }
                assertionsDisabled = disabled;
                break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int readLength() throws IllegalAccessException, NoSuchMethodException {
        try {
            int seed = predicateSeed;
            Method incrementGetter = OffsetCodecMode.class
                    .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00a8', '\0'));
            Object[] incrementArgs = new Object[0];
            Object incrementResult;
            try {
                incrementResult = incrementGetter.invoke(null, incrementArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            switch (seed * (seed + ((Integer) incrementResult).intValue()) % predicateModulus) {
                case 0:
                    break;
                default: {
                    predicateSeed = 3;
                    predicateModulus = 93;
                    break;
                }
            }
            while (true) {
                if ((3 + 3 * 3) % 2 + 1 == 1) {
                    return MODULUS;
                }
                retryLoop:
                while (true) {
                    dispatch:
                    switch (4 * (4 + 1) % 2) {
                        case 0:
                            break;
                        case 1:
                            continue;
                        default:
                            while (true) {
                                switch ((3 + 3 * 3) % 2 + 1) {
                                    case 0:
                                        continue retryLoop;
                                    case 1:
                                        break dispatch;
                                    default:
                                        continue;
                                }
                            }
                    }
                    int product = (predicateSeed + predicateIncrement) * predicateSeed;
                    Method modulusGetter = OffsetCodecMode.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00d4', '\0'));
                    Object[] modulusArgs = new Object[0];
                    Object modulusResult;
                    try {
                        modulusResult = modulusGetter.invoke(null, modulusArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    if (product % ((Integer) modulusResult).intValue() != predicateRemainder) {
                        Method seedGetter = OffsetCodecMode.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u0088', '\u0003'));
                        Object[] seedArgs = new Object[0];
                        Object seedResult;
                        try {
                            seedResult = seedGetter.invoke(null, seedArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        predicateSeed = (Integer) seedResult;
                        Method remainderGetter = OffsetCodecMode.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00da', '\0'));
                        Object[] remainderArgs = new Object[0];
                        Object remainderResult;
                        try {
                            remainderResult = remainderGetter.invoke(null, remainderArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        predicateRemainder = (Integer) remainderResult;
                    }
                    if (4 * (4 + 1) % 2 == 0) {
                        return MODULUS;
                    }
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int decodeValue(int value) throws IllegalAccessException, NoSuchMethodException {
        try {
            if (value == 0) {
                while (true) {
                    if (4 * (4 + 1) % 2 == 0) {
                        return 0;
                    }
                    retryLoop:
                    while (true) {
                        dispatch:
                        switch (4 * (4 + 1) % 2) {
                            case 0:
                                break;
                            case 1:
                                continue;
                            default:
                                while (true) {
                                    switch ((3 + 3 * 3) % 2 + 1) {
                                        case 0:
                                            continue retryLoop;
                                        case 1:
                                            break dispatch;
                                        default:
                                            continue;
                                    }
                                }
                        }
                        if (4 * (4 + 1) % 2 == 0) {
                            return 0;
                        }
                        break;
                    }
                }
            }
            if (!assertionsDisabled) {
                int product = (predicateSeed + predicateIncrement) * predicateSeed;
                Method modulusGetter = OffsetCodecMode.class
                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", 'j', '\u00ce', '\u0003'));
                Object[] modulusArgs = new Object[0];
                Object modulusResult;
                try {
                    modulusResult = modulusGetter.invoke(null, modulusArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (product % ((Integer) modulusResult).intValue() != predicateRemainder) {
                    predicateSeed = 68;
                    predicateRemainder = 29;
                    Method seedGetter = OffsetCodecMode.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", 'R', '\0'));
                    Object[] seedArgs = new Object[0];
                    Object seedResult;
                    try {
                        seedResult = seedGetter.invoke(null, seedArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int seed = (Integer) seedResult;
                    switch (seed * (seed + predicateIncrement) % predicateModulus) {
                        case 0:
                            break;
                        default: {
                            Method nextSeedGetter = OffsetCodecMode.class
                                    .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", ',', '\u0004'));
                            Object[] nextSeedArgs = new Object[0];
                            Object nextSeedResult;
                            try {
                                nextSeedResult = nextSeedGetter.invoke(null, nextSeedArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            predicateSeed = (Integer) nextSeedResult;
                            Method remainderGetter = OffsetCodecMode.class
                                    .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00fc', 'd', '\u0001'));
                            Object[] remainderArgs = new Object[0];
                            Object remainderResult;
                            try {
                                remainderResult = remainderGetter.invoke(null, remainderArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            predicateRemainder = (Integer) remainderResult;
                            break;
                        }
                    }
                }
                if (value - BIAS <= 0) {
                    throw new AssertionError("");
                }
            }
            return value - BIAS;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int mapValue(int value) {
        try {
            Method seedGetter = OffsetCodecMode.class
                    .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u0087', '\u0005'));
            Object[] seedArgs = new Object[0];
            Object seedResult;
            try {
                seedResult = seedGetter.invoke(null, seedArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int sum = ((Integer) seedResult).intValue() + predicateIncrement;
            Method factorGetter = OffsetCodecMode.class
                    .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00a0', '&', '\u0002'));
            Object[] factorArgs = new Object[0];
            Object factorResult;
            try {
                factorResult = factorGetter.invoke(null, factorArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (sum * ((Integer) factorResult).intValue() % predicateModulus != predicateRemainder) {
                Method nextSeedGetter = OffsetCodecMode.class
                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00d5', '\u00d3', '\u0001'));
                Object[] nextSeedArgs = new Object[0];
                Object nextSeedResult;
                try {
                    nextSeedResult = nextSeedGetter.invoke(null, nextSeedArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                predicateSeed = (Integer) nextSeedResult;
                Method remainderGetter = OffsetCodecMode.class
                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00a1', '\u009c', '\u0002'));
                Object[] remainderArgs = new Object[0];
                Object remainderResult;
                try {
                    remainderResult = remainderGetter.invoke(null, remainderArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                predicateRemainder = (Integer) remainderResult;
            }
            int remainder;
            Exception failure;
            try {
                remainder = value % MODULUS;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            outerLoop:
            while (true) {
                dispatch:
                switch ((3 + 3 * 3) % 2 + 1) {
                    case 0:
                        continue;
                    case 1:
                        break;
                    default:
                        while (true) {
                            switch (4 * (4 + 1) % 2) {
                                case 0:
                                    break dispatch;
                                case 1:
                                    continue outerLoop;
                                default:
                                    continue;
                            }
                        }
                }
                Exception innerFailure;
                handled:
                {
                    int encoded;
                    checked:
                    {
                        try {
                            int current = remainder;
                            if (current == 0) {
                                return 0;
                            }
                            encoded = (current < 0 ? current + MODULUS : current) + BIAS;
                            try {
                                if (assertionsDisabled) {
                                    break checked;
                                }
                            } catch (Exception caught) {
                                innerFailure = caught;
                                break handled;
                            }
                        } catch (Exception caught) {
                            failure = caught;
                            break;
                        }
                        int seed = predicateSeed;
                        int product = seed * (seed + predicateIncrement);
                        Method modulusGetter = OffsetCodecMode.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00c3', '\u00e1', '\u0003'));
                        Object[] modulusArgs = new Object[0];
                        Object modulusResult;
                        try {
                            modulusResult = modulusGetter.invoke(null, modulusArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        switch (product % ((Integer) modulusResult).intValue()) {
                            case 0:
                                break;
                            default: {
                                Method nextSeedGetter = OffsetCodecMode.class
                                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '(', 'M', '\u0001'));
                                Object[] nextSeedArgs = new Object[0];
                                Object nextSeedResult;
                                try {
                                    nextSeedResult = nextSeedGetter.invoke(null, nextSeedArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                predicateSeed = (Integer) nextSeedResult;
                                predicateRemainder = 0;
                                break;
                            }
                        }
                        try {
                            try {
                                if (encoded < BIAS) {
                                    throw new AssertionError("");
                                }
                            } catch (Exception caught) {
                                innerFailure = caught;
                                break handled;
                            }
                        } catch (Exception caught) {
                            failure = caught;
                            break;
                        }
                    }
                    try {
                        try {
                            return encoded;
                        } catch (Exception caught) {
                            innerFailure = caught;
                        }
                    } catch (Exception caught) {
                        failure = caught;
                        break;
                    }
                }
                throw innerFailure;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isValid(int value) throws IllegalAccessException, NoSuchMethodException {
        try {
            outerLoop:
            while (true) {
                int sum = 3 + 3 * 3;
                int seed = predicateSeed;
                switch (seed * (seed + predicateIncrement) % predicateModulus) {
                    case 0:
                        break;
                    default: {
                        predicateSeed = 4;
                        predicateRemainder = 15;
                        break;
                    }
                }
                if (sum % 2 + 1 == 1) {
                    break;
                }
                retryLoop:
                while (true) {
                    dispatch:
                    switch ((3 + 3 * 3) % 2 + 1) {
                        case 0:
                            continue;
                        case 1:
                            break;
                        default:
                            while (true) {
                                switch ((3 + 3 * 3) % 2 + 1) {
                                    case 0:
                                        continue retryLoop;
                                    case 1:
                                        break dispatch;
                                    default:
                                        continue;
                                }
                            }
                    }
                    if (4 * (4 + 1) % 2 == 0) {
                        if ((predicateSeed + predicateIncrement) * predicateSeed
                                % predicateModulus != predicateRemainder) {
                            predicateSeed = 32;
                            Method remainderGetter = OffsetCodecMode.class
                                    .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '`', '6', '\u0002'));
                            Object[] remainderArgs = new Object[0];
                            Object remainderResult;
                            try {
                                remainderResult = remainderGetter.invoke(null, remainderArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            predicateRemainder = (Integer) remainderResult;
                        }
                        break;
                    }
                    continue outerLoop;
                }
                break;
            }
            if (value >= 0 && (value <= 0 || value >= 128)) {
                return value < UPPER_LIMIT;
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
