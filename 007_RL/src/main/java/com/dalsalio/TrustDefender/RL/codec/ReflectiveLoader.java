package com.dalsalio.TrustDefender.RL.codec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Keeps a pair of state values that are refreshed and checked through reflective static calls.
 * Exceptions thrown by a reflectively invoked method are rethrown unwrapped.
 */
public class ReflectiveLoader {
    public static int stateA = 77;
    public static int stateB = 0;
    public static int stateStep = 1;
    public static int stateMod = 2;

    public static int getConstantA() {
        return 0x2F;
    }

    /**
     * Reloads both state values through reflective calls while they do not match, then invokes a further static
     * method.
     */
    private static void initState() throws Throwable {
        if ( (stateA + stateStep) * stateA % stateMod != stateB) {
            Method stateAGetter = Class.forName(StringDecoder.decodeSingle("", '\u00d9', '\u0002')).getMethod(StringDecoder.decodeSingle( "", '\u00d6', '\0'));
            Object stateAValue;
            try {
                stateAValue = stateAGetter.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            stateA = (Integer) stateAValue;
            Method stateBGetter = Class.forName(StringDecoder.decodeDual("", '\u00ae', 'a', '\u0002')).getMethod(StringDecoder.decodeSingle( "", '8', '\0'));
            Object stateBValue;
            try {
                stateBValue = stateBGetter.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            stateB = (Integer) stateBValue;
        }
        switch ((3 + 3 * 3) % 2 + 1) {
            case 1:
                if ( (stateA + stateStep) * stateA % stateMod != stateB) {
                    Method stateAGetter = Class.forName(StringDecoder.decodeSingle("", '|', '\u0004')).getMethod(StringDecoder.decodeDual("", '=', '\u0004', '\0'));
                    Object stateAValue;
                    try {
                        stateAValue = stateAGetter.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    stateA = (Integer) stateAValue;
                    Method stateBGetter = Class.forName(StringDecoder.decodeDual("", '7', '\u0006', '\u0001')).getMethod(StringDecoder.decodeSingle("", '\u00fe', '\u0004'));
                    Object stateBValue;
                    try {
                        stateBValue = stateBGetter.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    stateB = (Integer) stateBValue;
                }
                break;
            default:
                break;
        }
        Method finalStep = Class.forName(StringDecoder.decodeDual("",'i', 'F', '\u0001')).getMethod(StringDecoder.decodeSingle("", '2', '\u0001'));
        try {
            finalStep.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * Runs a reflective check. If it passes, invokes a setup method and, unless the state product divides evenly
     * by a reflectively obtained value, updates the state values; otherwise invokes a fallback method.
     */
    public static void runChecks() throws Throwable {
        Method checkMethod = Class.forName(StringDecoder.decodeSingle("", '\u00da', '\u0004')).getMethod(StringDecoder.decodeSingle("", '\u00be', '\u0003'));
        Object checkResult;
        try {
            checkResult = checkMethod.invoke(null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        boolean _inits = (Boolean) checkResult;
        if (_inits) {
            switch ((3 + 3 * 3) % 2 + 1) {
                case 1:
                    break;
                default:
                    switch (3 * 3) {
                        case 9:
                            switch ((3 + 3 * 3) % 2 + 1) {
                                case 0:
                                case 1:
                                    switch (4 * (4 + 1) % 2) {
                                        case 0:
                                        case 1:
                                        default:
                                    }
                                default:
                                    break;
                            }
                        default:
                    }
                    break;
            }
            Method setupMethod = Class.forName(StringDecoder.decodeDual("", '\u00b4', '\u000e', '\u0003')).getDeclaredMethod(StringDecoder.decodeSingle("", '\u0019', '\u0002'));
            try {
                setupMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int product = stateA * (stateA + stateStep);
            Method divisorGetter = Class.forName(StringDecoder.decodeDual("", '\u00ab', 'u', '\u0001')).getMethod(StringDecoder.decodeDual("", '\u0018', 'c', '\u0002'));
            Object divisor;
            try {
                divisor = divisorGetter.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (product % ((Integer) divisor).intValue() == 0) {
                return;
            }
            stateA = 43;
            if (stateA * (stateA + stateStep) % stateMod != 0) {
                Method stateAGetter = Class.forName(StringDecoder.decodeSingle("",'\u00a6', '\u0003')).getMethod(StringDecoder.decodeSingle("", '\u001e', '\u0004'));
                Object stateAValue;
                try {
                    stateAValue = stateAGetter.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                stateA = (Integer) stateAValue;
                Method stateBGetter = Class.forName(StringDecoder.decodeDual("", ')', '\u00e6', '\u0003')).getMethod(StringDecoder.decodeDual("", '\u00d3', '>', '\0'));
                Object stateBValue;
                try {
                    stateBValue = stateBGetter.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                stateB = (Integer) stateBValue;
            }

            Method stateBGetter = Class.forName(StringDecoder.decodeSingle("",'\u00a6', '\u0003')).getMethod(StringDecoder.decodeSingle("", '\u0002', '\u0004'));
            Object stateBValue;
            try {
                stateBValue = stateBGetter.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            stateB = (Integer) stateBValue;
        } else{
            Method fallbackMethod = Class.forName(StringDecoder.decodeDual("", '\u00e7', '\u000f', '\u0002')).getDeclaredMethod(StringDecoder.decodeDual("", 'C', '\f','\u0003'));
            try {
                fallbackMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }

    public static int __getMethodIndex(){
        return 2;
    }

    /**
     * Overwrites the state values with fixed ones unless they already pass the parity check.
     */
    private static void resetState(){
        switch (stateA * (stateA + stateStep) % stateMod) {
            case 0:
                switch ((3 + 3 * 3) % 2 + 1) {
                    case 0:
                    case 1:
                        switch (4 * (4 + 1) % 2) {
                            case 0:
                                return;
                            case 1:
                                break;
                            default:
                                break;
                        }
                    default:
                        break;
                }
            default:
                stateA = 89;
                stateB = 41;
        }
    }
}
