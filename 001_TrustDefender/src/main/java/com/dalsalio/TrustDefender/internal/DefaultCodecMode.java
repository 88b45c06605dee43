package com.dalsalio.TrustDefender.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Most branch conditions in this class are constant or depend only on the seed
// fields; they do not change the values the methods return.
public final class DefaultCodecMode extends CodecMode
{
    private static final int STEP = 1;
    private static final int RANGE = 128;
    private static final int MAX_VALUE = 127;
    private static final boolean $assertionsDisabled;
    public static int seedA = 95;
    public static int seedB = 1;
    public static int seedC = 2;
    public static int seedD = 0;

    static {
        try {
            Class cls = DefaultCodecMode.class;
            while (true) {
                if ((3 + 3 * 3) % 2 + 1 == 1 || (3 + 3 * 3) % 2 + 1 == 1) {
                    boolean disabled;
                    if (!cls.desiredAssertionStatus()) {
                        while (true) {
                            if (4 * (4 + 1) % 2 == 0 || (3 + 3 * 3) % 2 + 1 == 1) {
                                disabled = true;
                                Method leftGetter = DefaultCodecMode.class
                                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("",
                                        '\u0086', '\u0095', '\u0001'));
                                Object[] leftArgs = new Object[0];
                                Object leftResult;
                                try {
                                    leftResult = leftGetter.invoke(null, leftArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                int left = ((Integer) leftResult).intValue() + seedB;
                                Method rightGetter = DefaultCodecMode.class
                                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00a8',
                                        '\u0005'));
                                Object[] rightArgs = new Object[0];
                                Object rightResult;
                                try {
                                    rightResult = rightGetter.invoke(null, rightArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                int right = (Integer) rightResult;
                                if ((seedA + seedB) * seedA
                                        % seedC != seedD) {
                                    Method seedAGetter = DefaultCodecMode.class
                                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("",
                                            '<', '\0'));
                                    Object[] seedAArgs = new Object[0];
                                    Object seedAResult;
                                    try {
                                        seedAResult = seedAGetter.invoke(null, seedAArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    seedA = (Integer) seedAResult;
                                    Method seedDGetter = DefaultCodecMode.class
                                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("",
                                            '\u00af', '\u008b', '\u0003'));
                                    Object[] seedDArgs = new Object[0];
                                    Object seedDResult;
                                    try {
                                        seedDResult = seedDGetter.invoke(null, seedDArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    seedD = (Integer) seedDResult;
                                }
                                if (left * right % seedC != seedD) {
                                    seedA = 37;
                                    seedD = 11;
                                }
                                break;
                            }
                        }
                    } else {
                        disabled = false;
                    }
                    $assertionsDisabled = disabled;
                    break;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public int readLength() throws IllegalAccessException, NoSuchMethodException {
        try {
            while (true) {
                if ((3 + 3 * 3) % 2 + 1 == 1) {
                    return 127;
                }
                int twelve = 3 + 3 * 3;
                outer: while (true) {
                    dispatch: switch (4 * (4 + 1) % 2) {
                        case 0:
                            break;
                        case 1:
                            continue;
                        default:
                            while (true) {
                                switch ((3 + 3 * 3) % 2 + 1) {
                                    case 0:
                                        continue outer;
                                    case 1:
                                        break dispatch;
                                    default:
                                        continue;
                                }
                            }
                    }
                    if (twelve % 2 + 1 == 1) {
                        int currentSeedA = DefaultCodecMode.seedA;
                        switch (currentSeedA * (currentSeedA + seedB)
                                % seedC) {
                            case 0:
                                break;
                            default:
                                {
                                    DefaultCodecMode.seedA = 19;
                                    Method seedBGetter = DefaultCodecMode.class
                                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("",
                                            'V', '\u0015', '\u0001'));
                                    Object[] seedBArgs = new Object[0];
                                    Object seedBResult;
                                    try {
                                        seedBResult = seedBGetter.invoke(null, seedBArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    seedB = (Integer) seedBResult;
                                    break;
                                }
                        }
                        int updatedSeedA = DefaultCodecMode.seedA;
                        int product = updatedSeedA * (updatedSeedA + seedB);
                        Method divisorGetter = DefaultCodecMode.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", 'X',
                                '\u0006', '\0'));
                        Object[] divisorArgs = new Object[0];
                        Object divisorResult;
                        try {
                            divisorResult = divisorGetter.invoke(null, divisorArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        switch (product % ((Integer) divisorResult).intValue()) {
                            case 0:
                                return 127;
                            default:
                                {
                                    Method seedAGetter = DefaultCodecMode.class
                                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("",
                                            '0', 'R', '\u0001'));
                                    Object[] seedAArgs = new Object[0];
                                    Object seedAResult;
                                    try {
                                        seedAResult = seedAGetter.invoke(null, seedAArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    DefaultCodecMode.seedA = (Integer) seedAResult;
                                    Method seedBGetter = DefaultCodecMode.class
                                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '0',
                                            '\u0005'));
                                    Object[] seedBArgs = new Object[0];
                                    Object seedBResult;
                                    try {
                                        seedBResult = seedBGetter.invoke(null, seedBArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    seedB = (Integer) seedBResult;
                                    return 127;
                                }
                        }
                    }
                    break;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static int bЮ042EЮЮ042EЮ() {
        return 2;
    }

    public static int b042EЮ042EЮ042EЮ() {
        return 33;
    }

    @Override
    public int decodeValue(int i) {
        try {
            Exception failure;
            failed: {
                int decremented;
                Exception rethrown;
                reseeded: {
                    try {
                        decremented = i - 1;
                        if ((DefaultCodecMode.seedA + seedB) * DefaultCodecMode.seedA
                                % seedC == seedD) {
                            break reseeded;
                        }
                    } catch (Exception ex) {
                        failure = ex;
                        break failed;
                    }
                    int currentSeedA = DefaultCodecMode.seedA;
                    switch (currentSeedA * (currentSeedA + seedB)
                            % seedC) {
                        case 0:
                            break;
                        default:
                            {
                                Method seedAGetter = DefaultCodecMode.class
                                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("",
                                        '\u00cc', '\u0005'));
                                Object[] seedAArgs = new Object[0];
                                Object seedAResult;
                                try {
                                    seedAResult = seedAGetter.invoke(null, seedAArgs);
                                } catch (InvocationTargetException ex) {
                                    throw ex.getCause();
                                }
                                DefaultCodecMode.seedA = (Integer) seedAResult;
                                Method seedDGetter = DefaultCodecMode.class
                                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("",
                                        '\u00ab', '\u0004'));
                                Object[] seedDArgs = new Object[0];
                                Object seedDResult;
                                try {
                                    seedDResult = seedDGetter.invoke(null, seedDArgs);
                                } catch (InvocationTargetException ex) {
                                    throw ex.getCause();
                                }
                                seedD = (Integer) seedDResult;
                                break;
                            }
                    }
                    Method nextSeedAGetter = DefaultCodecMode.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u0018',
                            '\0'));
                    Object[] nextSeedAArgs = new Object[0];
                    Object nextSeedAResult;
                    try {
                        try {
                            nextSeedAResult = nextSeedAGetter.invoke(null, nextSeedAArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                    } catch (Exception ex) {
                        rethrown = ex;
                        throw rethrown;
                    }
                    int nextSeedA = (Integer) nextSeedAResult;
                    try {
                        DefaultCodecMode.seedA = nextSeedA;
                    } catch (Exception ex) {
                        rethrown = ex;
                        throw rethrown;
                    }
                    Method nextSeedDGetter = DefaultCodecMode.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00f9', '\u0004'));
                    Object[] nextSeedDArgs = new Object[0];
                    Object nextSeedDResult;
                    try {
                        try {
                            nextSeedDResult = nextSeedDGetter.invoke(null, nextSeedDArgs);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                    } catch (Exception ex) {
                        rethrown = ex;
                        throw rethrown;
                    }
                    int nextSeedD = (Integer) nextSeedDResult;
                    try {
                        seedD = nextSeedD;
                    } catch (Exception ex) {
                        rethrown = ex;
                        throw rethrown;
                    }
                }
                try {
                    loop: while (true) {
                        dispatch: switch (4 * (4 + 1) % 2) {
                            case 0:
                                break;
                            case 1:
                                continue;
                            default:
                                try {
                                    while (true) {
                                        switch (4 * (4 + 1) % 2) {
                                            case 0:
                                                break dispatch;
                                            case 1:
                                                continue loop;
                                            default:
                                                continue;
                                        }
                                    }
                                } catch (Exception ex) {
                                    failure = ex;
                                    break failed;
                                }
                        }
                        return decremented;
                    }
                } catch (Exception ex) {
                    rethrown = ex;
                }
                throw rethrown;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public int mapValue(int i) {
        try {
            int remainder = i % 127;
            while (true) {
                if (4 * (4 + 1) % 2 == 0 || (3 + 3 * 3) % 2 + 1 == 1) {
                    if ((DefaultCodecMode.seedA + seedB) * DefaultCodecMode.seedA
                            % seedC != seedD) {
                        Method seedAGetter = DefaultCodecMode.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("",
                                '\u00d8', '\u0001'));
                        Object[] seedAArgs = new Object[0];
                        Object seedAResult;
                        try {
                            seedAResult = seedAGetter.invoke(null, seedAArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        DefaultCodecMode.seedA = (Integer) seedAResult;
                        Method seedDGetter = DefaultCodecMode.class
                                .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("",
                                ';', '\u0005'));
                        Object[] seedDArgs = new Object[0];
                        Object seedDResult;
                        try {
                            seedDResult = seedDGetter.invoke(null, seedDArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        seedD = (Integer) seedDResult;
                    }
                    int value = remainder;
                    int shifted;
                    if (value < 0) {
                        outer: while (true) {
                            dispatch: switch (4 * (4 + 1) % 2) {
                                case 0:
                                    break;
                                case 1:
                                    continue;
                                default:
                                    while (true) {
                                        switch (4 * (4 + 1) % 2) {
                                            case 0:
                                                break dispatch;
                                            case 1:
                                                continue outer;
                                            default:
                                                continue;
                                        }
                                    }
                            }
                            shifted = value + 127;
                            int currentSeedA = DefaultCodecMode.seedA;
                            switch (currentSeedA * (currentSeedA + seedB)
                                    % seedC) {
                                case 0:
                                    break;
                                default:
                                    {
                                        DefaultCodecMode.seedA = 3;
                                        seedD = 68;
                                        break;
                                    }
                            }
                            break;
                        }
                    } else {
                        shifted = value;
                    }
                    int result = shifted + 1;
                    if (!$assertionsDisabled && result <= 0) {
                        throw new AssertionError("");
                    }
                    return result;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public boolean isValid(int i) throws IllegalAccessException, NoSuchMethodException {
        try {
            if (i < 1) {
                return false;
            }
            outer: while (true) {
                if ((3 + 3 * 3) % 2 + 1 == 1) {
                    break;
                }
                int twelve = 3 + 3 * 3;
                while (true) {
                    if (4 * (4 + 1) % 2 == 0 || (3 + 3 * 3) % 2 + 1 == 1) {
                        if (twelve % 2 + 1 == 1) {
                            if ((seedA + seedB) * seedA
                                    % seedC != seedD) {
                                seedA = 96;
                                seedD = 46;
                            }
                            break;
                        }
                        continue outer;
                    }
                }
                break;
            }
            if ((seedA + seedB) * seedA % seedC
                    != seedD) {
                seedA = 35;
                Method seedDGetter = DefaultCodecMode.class
                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", 'J', '\u0004'));
                Object[] seedDArgs = new Object[0];
                Object seedDResult;
                try {
                    seedDResult = seedDGetter.invoke(null, seedDArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                seedD = (Integer) seedDResult;
            }
            return i < 128;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
