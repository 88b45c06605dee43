package com.dalsalio.TrustDefender.RL.codec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds opaque state values that are checked and refreshed through reflective calls.
 */
public class StateProbe {
    public static int stateA = 67;
    public static int stateB = 0;
    public static int stateC = 1;
    public static int stateD = 2;

    // Opaque-predicate checks that may refresh the state values.
    static {
        try {
            outer:
            while (true) {
                while (true) {
                    if (4 * (4 + 1) % 2 == 0) {
                        break;
                    }
                    if (4 * (4 + 1) % 2 != 0) {
                        continue;
                    }
                    if ((stateA + stateC) * stateA % stateD != stateB) {
                        stateA = 17;
                        Method method = Class.forName(StringDecoder.decodeOneKey("", '\'', '\0'))
                                .getMethod(StringDecoder.decodeTwoKey("", ':', '1', '\u0001'));
                        Object[] args = new Object[0];
                        Object result;
                        try {
                            result = method.invoke(null, args);
                        } catch (InvocationTargetException caught) {
                            throw caught.getCause();
                        }
                        stateB = (Integer) result;
                    }
                    break;
                }
                settle:
                switch (4 * (4 + 1) % 2) {
                    case 0:
                        break;
                    case 1:
                        continue;
                    default:
                        while (true) {
                            switch (4 * (4 + 1) % 2) {
                                case 0:
                                    break settle;
                                case 1:
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                }
                break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Opaque constant.
     */
    public static int getBaseA() {
        return 27;
    }

    /**
     * Opaque constant.
     */
    public static int getBaseB() {
        return 1;
    }

    /**
     * Runs a series of checks via reflective calls that feed state used elsewhere in the class.
     */
    private static void loadStateA() {
        try {
            Exception failure;
            while (true) {
                Exception innerFailure;
                checked:
                {
                    refreshed:
                    {
                        try {
                            if ((3 + 3 * 3) % 2 + 1 == 1) {
                                break refreshed;
                            }
                        } catch (Exception caught) {
                            failure = caught;
                            break;
                        }
                        int product;
                        try {
                            if (4 * (4 + 1) % 2 != 0) {
                                continue;
                            }
                            product = (stateA + stateC) * stateA;
                        } catch (Exception caught) {
                            innerFailure = caught;
                            break checked;
                        }
                        try {
                            if (product % stateD == stateB) {
                                break refreshed;
                            }
                        } catch (Exception caught) {
                            failure = caught;
                            break;
                        }
                        Method method = Class.forName(StringDecoder.decodeOneKey("", '\\', '\u0005'))
                                .getMethod(StringDecoder.decodeOneKey("", '\u0088', '\u0005'));
                        Object[] args = new Object[0];
                        Object result;
                        try {
                            try {
                                try {
                                    result = method.invoke(null, args);
                                } catch (InvocationTargetException caught) {
                                    throw caught.getCause();
                                }
                            } catch (Exception caught) {
                                failure = caught;
                                break;
                            }
                        } catch (Exception caught) {
                            innerFailure = caught;
                            break checked;
                        }
                        int value = (Integer) result;
                        try {
                            try {
                                stateA = value;
                            } catch (Exception caught) {
                                failure = caught;
                                break;
                            }
                        } catch (Exception caught) {
                            innerFailure = caught;
                            break checked;
                        }
                        Method nextMethod = Class.forName(StringDecoder.decodeOneKey("", '\u00ad', '\u0004'))
                                .getMethod(StringDecoder.decodeOneKey("", '\u00fc', '\u0003'));
                        Object[] nextArgs = new Object[0];
                        Object nextResult;
                        try {
                            try {
                                try {
                                    nextResult = nextMethod.invoke(null, nextArgs);
                                } catch (InvocationTargetException caught) {
                                    throw caught.getCause();
                                }
                            } catch (Exception caught) {
                                failure = caught;
                                break;
                            }
                        } catch (Exception caught) {
                            innerFailure = caught;
                            break checked;
                        }
                        int nextValue = (Integer) nextResult;
                        try {
                            try {
                                stateB = nextValue;
                            } catch (Exception caught) {
                                failure = caught;
                                break;
                            }
                        } catch (Exception caught) {
                            innerFailure = caught;
                            break checked;
                        }
                    }
                    Method method = Class.forName(StringDecoder.decodeOneKey("", '\u00a4', '\u0001'))
                            .getMethod(StringDecoder.decodeOneKey("", '\u0014', '\u0003'));
                    Object[] args = new Object[0];
                    try {
                        try {
                            method.invoke(null, args);
                        } catch (InvocationTargetException caught) {
                            throw caught.getCause();
                        }
                    } catch (Exception caught) {
                        failure = caught;
                        break;
                    }
                    if ((stateA + stateC) * stateA % stateD != stateB) {
                        Method nextMethod = Class.forName(StringDecoder.decodeTwoKey("", 'D', ';', '\u0002'))
                                .getMethod(StringDecoder.decodeTwoKey("", '3', 'G', '\0'));
                        Object[] nextArgs = new Object[0];
                        Object result;
                        try {
                            result = nextMethod.invoke(null, nextArgs);
                        } catch (InvocationTargetException caught) {
                            throw caught.getCause();
                        }
                        stateA = (Integer) result;
                        Method lastMethod = Class.forName(StringDecoder.decodeOneKey("", '6', '\u0003'))
                                .getMethod(StringDecoder.decodeTwoKey("", 'Q', 'Y', '\0'));
                        Object[] lastArgs = new Object[0];
                        Object lastResult;
                        try {
                            lastResult = lastMethod.invoke(null, lastArgs);
                        } catch (InvocationTargetException caught) {
                            throw caught.getCause();
                        }
                        stateB = (Integer) lastResult;
                    }
                    try {
                        try {
                            return;
                        } catch (Exception caught) {
                            failure = caught;
                            break;
                        }
                    } catch (Exception caught) {
                        innerFailure = caught;
                    }
                }
                throw innerFailure;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs opaque checks that may overwrite the state values with fixed numbers.
     */
    private static void loadStateB() {
        outer:
        while (true) {
            switch (4 * (4 + 1) % 2) {
                case 0:
                    break;
                case 1:
                    continue;
                default:
                    while (true) {
                        if ((3 + 3 * 3) % 2 + 1 == 1 || (3 + 3 * 3) % 2 + 1 == 1) {
                            int factor = 4 + 1;
                            if ((stateA + stateC) * stateA % stateD != stateB) {
                                stateA = 71;
                                stateB = 77;
                            }
                            switch (4 * factor % 2) {
                                case 0:
                                    return;
                                case 1:
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
            }
            return;
        }
    }

    /**
     * Runs reflective checks that refresh the state values, then invokes one of two
     * declared methods depending on a reflectively read flag.
     */
    public static void invokeProbes() {
        try {
            while (true) {
                if (4 * (4 + 1) % 2 == 0 || (3 + 3 * 3) % 2 + 1 == 1) {
                    Method method = Class.forName(StringDecoder.decodeTwoKey("", '\u0005', '\u00d5', '\u0002'))
                            .getMethod(StringDecoder.decodeOneKey("", ';', '\0'));
                    Object[] args = new Object[0];
                    Object result;
                    try {
                        result = method.invoke(null, args);
                    } catch (InvocationTargetException caught) {
                        throw caught.getCause();
                    }
                    int sum = ((Integer) result).intValue() + stateC;
                    Method nextMethod = Class.forName(StringDecoder.decodeTwoKey("", '~', '\u0095', '\u0002'))
                            .getMethod(StringDecoder.decodeTwoKey("", '5', '@', '\u0001'));
                    Object[] nextArgs = new Object[0];
                    Object nextResult;
                    try {
                        nextResult = nextMethod.invoke(null, nextArgs);
                    } catch (InvocationTargetException caught) {
                        throw caught.getCause();
                    }
                    if (sum * ((Integer) nextResult).intValue() % stateD != stateB) {
                        StateProbe.stateA = 67;
                        Method stateMethod = Class.forName(StringDecoder.decodeTwoKey("", '/', 'N', '\u0002'))
                                .getMethod(StringDecoder.decodeOneKey("", '\u0004', '\u0001'));
                        Object[] stateArgs = new Object[0];
                        Object stateResult;
                        try {
                            stateResult = stateMethod.invoke(null, stateArgs);
                        } catch (InvocationTargetException caught) {
                            throw caught.getCause();
                        }
                        stateB = (Integer) stateResult;
                        int previousA = StateProbe.stateA;
                        Method offsetMethod = Class.forName(StringDecoder.decodeTwoKey("", '\u001a', ';', '\u0003'))
                                .getMethod(StringDecoder.decodeOneKey("", '\u0085', '\0'));
                        Object[] offsetArgs = new Object[0];
                        Object offsetResult;
                        try {
                            offsetResult = offsetMethod.invoke(null, offsetArgs);
                        } catch (InvocationTargetException caught) {
                            throw caught.getCause();
                        }
                        if ((previousA + ((Integer) offsetResult).intValue()) * StateProbe.stateA
                                % stateD != stateB) {
                            StateProbe.stateA = 43;
                            stateB = 98;
                        }
                    }
                    Method flagMethod = Class.forName(StringDecoder.decodeOneKey("", 'g', '\u0004'))
                            .getMethod(StringDecoder.decodeOneKey("", '\u00c3', '\u0002'));
                    Object[] flagArgs = new Object[0];
                    Exception failure;
                    probe:
                    {
                        Object flag;
                        Exception innerFailure;
                        try {
                            try {
                                try {
                                    flag = flagMethod.invoke(null, flagArgs);
                                } catch (InvocationTargetException caught) {
                                    throw caught.getCause();
                                }
                            } catch (Exception caught) {
                                failure = caught;
                                break probe;
                            }
                        } catch (Exception caught) {
                            innerFailure = caught;
                            throw innerFailure;
                        }
                        boolean enabled = (Boolean) flag;
                        done:
                        {
                            fallback:
                            {
                                try {
                                    try {
                                        if (!enabled) {
                                            break fallback;
                                        }
                                    } catch (Exception caught) {
                                        failure = caught;
                                        break probe;
                                    }
                                } catch (Exception caught) {
                                    innerFailure = caught;
                                    throw innerFailure;
                                }
                                Method declaredMethod = Class.forName(StringDecoder.decodeOneKey("", '\u00e2', '\u0002'))
                                        .getDeclaredMethod(StringDecoder.decodeTwoKey("", '\u00f7', '{', '\u0002'));
                                Object[] declaredArgs = new Object[0];
                                try {
                                    try {
                                        declaredMethod.invoke(null, declaredArgs);
                                        break done;
                                    } catch (InvocationTargetException caught) {
                                        throw caught.getCause();
                                    }
                                } catch (Exception caught) {
                                    failure = caught;
                                    break probe;
                                }
                            }
                            Method declaredMethod = Class.forName(StringDecoder.decodeOneKey("", ')', '\0'))
                                    .getDeclaredMethod(StringDecoder.decodeTwoKey("", '\u001c', '\u0005', '\u0003'));
                            Object[] declaredArgs = new Object[0];
                            try {
                                try {
                                    declaredMethod.invoke(null, declaredArgs);
                                } catch (InvocationTargetException caught) {
                                    throw caught.getCause();
                                }
                            } catch (Exception caught) {
                                innerFailure = caught;
                                throw innerFailure;
                            }
                        }
                        try {
                            return;
                        } catch (Exception caught) {
                            innerFailure = caught;
                            throw innerFailure;
                        }
                    }
                    throw failure;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
