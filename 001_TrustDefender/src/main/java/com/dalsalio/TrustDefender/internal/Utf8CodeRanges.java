package com.dalsalio.TrustDefender.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class Utf8CodeRanges extends CodecMode {
    
    private static final int TWO_BYTE_LIMIT = 2048;
    private static final int THREE_BYTE_LIMIT = 65536;
    private static final int HIGH_BITS_MASK = 63488;
    
    // Called reflectively from mapValue; method names are resolved from encoded strings at runtime.
    private static int positiveModulo(final int num, final int modulus) {
        try {
                final int resultOne = num % modulus;
                if (resultOne < 0) {
                  
                  final int resultTwo = resultOne + modulus;
                  if ((currentState + unitStep) * currentState % parityModulus == pendingValue) {
                      return resultTwo;
                  }
                  final int product = (currentState + unitStep) * currentState;
                  final Method divisorGetter = Utf8CodeRanges.class
                          .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '&', '\u0003'));
                  Object divisor;
                  try {
                      divisor = divisorGetter.invoke(null, new Object[0]);
                  } catch (InvocationTargetException e) {
                      throw e.getCause();
                  }
                  final int remainder = product % ((Integer) divisor).intValue();
                  final Method expectedGetter = Utf8CodeRanges.class
                          .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u0081', '\u0002'));
                  Object expected;
                  try {
                      expected = expectedGetter.invoke(null, new Object[0]);
                  } catch (InvocationTargetException e) {
                      throw e.getCause();
                  }
                  if (remainder != ((Integer) expected).intValue()) {
                      currentState = 69;
                      final Method pendingGetter = Utf8CodeRanges.class
                              .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", 'P', '\f', '\u0002'));
                      Object pending;
                      try {
                          pending = pendingGetter.invoke(null, new Object[0]);
                      } catch (InvocationTargetException e) {
                          throw e.getCause();
                      }
                      pendingValue = (Integer) pending;
                  }
                  currentState = 73;
                  pendingValue = 40;
                  return resultTwo;
                }

                return resultOne;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static int currentState = 71;

    public static int getZero() {
        return 0;
    }

    public static int pendingValue = 0;

    public static int unitStep = 1;

    public static int getTwo() {
        return 2;
    }

    public static int getEight() {
        return 8;
    }

    public static int getOne() {
        return 1;
    }

    public static int parityModulus = 2;

    @Override
    public int decodeValue(final int value) {
        try {
            final int state = currentState;
            if (state * (state + unitStep) % parityModulus != 0) {
                currentState = 0;
                final Method pendingGetter = Utf8CodeRanges.class
                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00b1', '\u0001'));
                Object pending;
                try {
                    pending = pendingGetter.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                pendingValue = (Integer) pending;
                if ((currentState + unitStep) * currentState % parityModulus != pendingValue) {
                    currentState = 8;
                    pendingValue = 23;
                }
            }
            return value - TWO_BYTE_LIMIT;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isValid(final int value) {
        try {
            if (value < TWO_BYTE_LIMIT) return false;
            if (value >= THREE_BYTE_LIMIT) return false;
            if (currentState * (currentState + unitStep) % parityModulus != 0) {
                currentState = 22;
                final Method pendingGetter = Utf8CodeRanges.class
                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u008e', '\0'));
                Object pending;
                try {
                    pending = pendingGetter.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                pendingValue = (Integer) pending;
            }
            if (currentState * (currentState + unitStep) % parityModulus != 0) {
                final Method stateGetter = Utf8CodeRanges.class
                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '0', 'e', '\0'));
                Object state;
                try {
                    state = stateGetter.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                currentState = (Integer) state;
                pendingValue = 60;
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int mapValue(final int value) {
        try {
            final Method modulo = Utf8CodeRanges.class
                    .getDeclaredMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00ab', '\u0004'), int.class, int.class);
            Object moduloResult;
            try {
                moduloResult = modulo.invoke(null, new Object[]{value, HIGH_BITS_MASK});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            final int mapped = (Integer) moduloResult;
            if ((currentState + unitStep) * currentState % parityModulus != pendingValue) {
                final Method stateGetter = Utf8CodeRanges.class
                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00b6', 'v', '\0'));
                Object state;
                try {
                    state = stateGetter.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                currentState = (Integer) state;
                final Method pendingGetter = Utf8CodeRanges.class
                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00a1', '\u008c', '\u0003'));
                Object pending;
                try {
                    pending = pendingGetter.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                pendingValue = (Integer) pending;
            }
            final int result = mapped + TWO_BYTE_LIMIT;
            final int check = (currentState + unitStep) * currentState % parityModulus;
            final Method expectedGetter = Utf8CodeRanges.class
                    .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", 'H', '\u00ef', '\u0001'));
            Object expected;
            try {
                expected = expectedGetter.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (check != (Integer) expected) {
                currentState = 25;
                pendingValue = 64;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int readLength() throws IllegalAccessException, NoSuchMethodException {
        try {
            final int product = (currentState + unitStep) * currentState;
            final Method divisorGetter = Utf8CodeRanges.class
                    .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00c1', '\u009f', '\u0003'));
            Object divisor;
            try {
                divisor = divisorGetter.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (product % ((Integer) divisor).intValue() != pendingValue) {
                final int state = currentState;
                final Method offsetGetter = Utf8CodeRanges.class
                        .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00f7', '\u0002'));
                Object offset;
                try {
                    offset = offsetGetter.invoke(null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if ((state + ((Integer) offset).intValue()) * currentState % parityModulus != pendingValue) {
                    final Method stateGetter = Utf8CodeRanges.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00f7', ')', '\u0002'));
                    Object newState;
                    try {
                        newState = stateGetter.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    currentState = (Integer) newState;
                    final Method pendingGetter = Utf8CodeRanges.class
                            .getMethod(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00f7', '\u0087', '\0'));
                    Object pending;
                    try {
                        pending = pendingGetter.invoke(null, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    pendingValue = (Integer) pending;
                }
                currentState = 91;
                pendingValue = 21;
            }
            return HIGH_BITS_MASK;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
