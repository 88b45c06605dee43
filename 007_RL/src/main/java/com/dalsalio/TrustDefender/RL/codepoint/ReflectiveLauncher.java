package com.dalsalio.TrustDefender.RL.codepoint;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveLauncher {
    public static int counterA = 77;
    public static int counterO = 0;
    public static int counterB = 1;
    public static int counterH = 2;

    // Control-flow padding; it leaves the loop without side effects.
    static {
        try {
            retry: while (true) {
                Exception failure;
                caught: {
                    Exception rethrown;
                    body: {
                        try {
                            while (true) {
                                switch (4 * (4 + 1) % 2) {
                                    case 0:
                                        break body;
                                    case 1:
                                        continue;
                                    default:
                                        break;
                                }
                                break;
                            }
                        } catch (Exception ex) {
                            failure = ex;
                            break caught;
                        }
                        try {
                            while (true) {
                                switch ((3 + 3 * 3) % 2 + 1) {
                                    case 0:
                                        continue retry;
                                    case 1:
                                        break;
                                    default:
                                        continue;
                                }
                                break;
                            }
                        } catch (Exception ex) {
                            rethrown = ex;
                            throw rethrown;
                        }
                    }
                    try {
                        try {
                            break;
                        } catch (Exception ex) {
                            failure = ex;
                            break caught;
                        }
                    } catch (Exception ex) {
                        rethrown = ex;
                    }
                    throw rethrown;
                }
                throw failure;
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    private static void check() throws Throwable {
        if ((counterA + counterB) * counterA % counterH != counterO) {
            Method readA = Class.forName(CodePointCipher.decodeSingle("",
                    '\u00d9', '\u0002')).getMethod(CodePointCipher.decodeSingle("", '\u00d6', '\0'));
            Object[] argsA = new Object[0];
            Object resultA;
            try {
                resultA = readA.invoke(null, argsA);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            counterA = (Integer) resultA;
            Method readO = Class.forName(CodePointCipher.decodePair("",
                    '\u00ae', 'a', '\u0002')).getMethod(CodePointCipher.decodeSingle("", '8', '\0'));
            Object[] argsO = new Object[0];
            Object resultO;
            try {
                resultO = readO.invoke(null, argsO);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            counterO = (Integer) resultO;
        }
        while (true) {
            if (4 * (4 + 1) % 2 == 0) {
                outer: while (true) {
                    guard: switch ((3 + 3 * 3) % 2 + 1) {
                        case 0:
                            continue;
                        case 1:
                            break;
                        default:
                            while (true) {
                                switch (4 * (4 + 1) % 2) {
                                    case 0:
                                        break guard;
                                    case 1:
                                        continue outer;
                                    default:
                                        continue;
                                }
                            }
                    }
                    if ((counterA + counterB) * counterA % counterH != counterO) {
                        Method readA = Class.forName(CodePointCipher.decodeSingle("",
                                '|', '\u0004'))
                                .getMethod(CodePointCipher.decodePair("", '=', '\u0004', '\0'));
                        Object[] argsA = new Object[0];
                        Object resultA;
                        try {
                            resultA = readA.invoke(null, argsA);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        counterA = (Integer) resultA;
                        Method readO = Class.forName(CodePointCipher.decodePair("",
                                '7', '\u0006', '\u0001'))
                                .getMethod(CodePointCipher.decodeSingle("", '\u00fe', '\u0004'));
                        Object[] argsO = new Object[0];
                        Object resultO;
                        try {
                            resultO = readO.invoke(null, argsO);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        counterO = (Integer) resultO;
                    }
                    break;
                }
                break;
            }
            if (4 * (4 + 1) % 2 == 0) {
                break;
            }
        }
        Method target = Class.forName(CodePointCipher.decodePair("",
                'i', 'F', '\u0001')).getMethod(CodePointCipher.decodeSingle("", '2', '\u0001'));
        Object[] targetArgs = new Object[0];
        try {
            target.invoke(null, targetArgs);
            return;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static int getX() {
        return 47;
    }

    private static void reset() {
        restart: while (true) {
            int i = 3 + 3 * 3;
            int counterA = ReflectiveLauncher.counterA;
            switch (counterA * (counterA + counterB) % counterH) {
                case 0:
                    break;
                default:
                    {
                        ReflectiveLauncher.counterA = 89;
                        counterO = 41;
                        break;
                    }
            }
            spin: while (true) {
                guard: switch (4 * (4 + 1) % 2) {
                    case 0:
                        break;
                    case 1:
                        continue;
                    default:
                        while (true) {
                            switch ((3 + 3 * 3) % 2 + 1) {
                                case 0:
                                    continue spin;
                                case 1:
                                    break guard;
                                default:
                                    continue;
                            }
                        }
                }
                switch (i % 2 + 1) {
                    case 0:
                        continue restart;
                    case 1:
                        break;
                    default:
                        while (true) {
                            switch ((3 + 3 * 3) % 2 + 1) {
                                case 0:
                                    continue restart;
                                case 1:
                                    return;
                                default:
                                    continue;
                            }
                        }
                }
                return;
            }
        }
    }

    public static void execute() throws Throwable {
        Method condition = Class.forName(CodePointCipher.decodeSingle("", '\u00da', '\u0004'))
                .getMethod(CodePointCipher.decodeSingle("", '\u00be',
                '\u0003'));
        Object[] conditionArgs = new Object[0];
        Object conditionResult;
        try {
            conditionResult = condition.invoke(null, conditionArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if ((Boolean) conditionResult) {
            retry: while (true) {
                body: switch ((3 + 3 * 3) % 2 + 1) {
                    case 0:
                        continue;
                    case 1:
                        break;
                    default:
                        spin: while (true) {
                            int i = 3 * 3;
                            inner: while (true) {
                                guard: switch ((3 + 3 * 3) % 2 + 1) {
                                    case 0:
                                        continue;
                                    case 1:
                                        break;
                                    default:
                                        while (true) {
                                            switch (4 * (4 + 1) % 2) {
                                                case 0:
                                                    break guard;
                                                case 1:
                                                    continue inner;
                                                default:
                                                    continue;
                                            }
                                        }
                                }
                                switch ((3 + i) % 2 + 1) {
                                    case 0:
                                        continue retry;
                                    case 1:
                                        break body;
                                    default:
                                        continue spin;
                                }
                            }
                        }
                }
                Method declaredMethod = Class.forName(CodePointCipher.decodePair("",
                        '\u00b4', '\u000e', '\u0003'))
                        .getDeclaredMethod(CodePointCipher.decodeSingle("", '\u0019',
                        '\u0002'));
                Object[] declaredArgs = new Object[0];
                try {
                    declaredMethod.invoke(null, declaredArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int counterA = ReflectiveLauncher.counterA;
                int i = counterA * (counterA + counterB);
                Method modulusGetter = Class.forName(CodePointCipher.decodePair("",
                        '\u00ab', 'u', '\u0001'))
                        .getMethod(CodePointCipher.decodePair("", '\u0018', 'c', '\u0002'));
                Object[] modulusArgs = new Object[0];
                Object modulus;
                try {
                    modulus = modulusGetter.invoke(null, modulusArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                switch (i % ((Integer) modulus).intValue()) {
                    case 0:
                        return;
                    default:
                        {
                            ReflectiveLauncher.counterA = 43;
                            int updatedA = ReflectiveLauncher.counterA;
                            switch (updatedA * (updatedA + counterB) % counterH) {
                                case 0:
                                    break;
                                default:
                                    {
                                        Method readA = Class.forName(CodePointCipher.decodeSingle("",
                                                '\u00a6', '\u0003'))
                                                .getMethod(CodePointCipher.decodeSingle("",
                                                '\u001e', '\u0004'));
                                        Object[] argsA = new Object[0];
                                        Object resultA;
                                        try {
                                            resultA = readA.invoke(null, argsA);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        ReflectiveLauncher.counterA = (Integer) resultA;
                                        Method readO = Class.forName(CodePointCipher.decodePair("",
                                                ')', '\u00e6', '\u0003'))
                                                .getMethod(CodePointCipher.decodePair("",
                                                '\u00d3', '>', '\0'));
                                        Object[] argsO = new Object[0];
                                        Object resultO;
                                        try {
                                            resultO = readO.invoke(null, argsO);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        counterO = (Integer) resultO;
                                        break;
                                    }
                            }
                            Method readO = Class.forName(CodePointCipher.decodeSingle("",
                                    '\u00a6', '\u0003'))
                                    .getMethod(CodePointCipher.decodeSingle("", '\u0002', '\u0004'));
                            Object[] argsO = new Object[0];
                            Object resultO;
                            try {
                                resultO = readO.invoke(null, argsO);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            counterO = (Integer) resultO;
                            return;
                        }
                }
            }
        }
        Method declaredMethod = Class.forName(CodePointCipher.decodePair("",
                '\u00e7', '\u000f', '\u0002'))
                .getDeclaredMethod(CodePointCipher.decodePair("", 'C', '\f', '\u0003'));
        Object[] declaredArgs = new Object[0];
        try {
            declaredMethod.invoke(null, declaredArgs);
            return;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static int getDelta() {
        return 2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
