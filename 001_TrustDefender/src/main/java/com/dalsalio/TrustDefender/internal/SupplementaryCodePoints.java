package com.dalsalio.TrustDefender.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Maps values in the supplementary range [0x10000, 0x110000) to offsets and back.
 * The state fields only drive opaque predicates that never change the results.
 */
public final class SupplementaryCodePoints extends CodecMode
{
  private static final int SUPPLEMENTARY_BASE      = 0x10000;
  private static final int CODE_POINT_LIMIT        = 0x110000;
  private static final int SUPPLEMENTARY_RANGE     = CODE_POINT_LIMIT - SUPPLEMENTARY_BASE;

  private static final boolean assertionsDisabled;

  public static int mode = 0;
  public static int step = 1;
  public static int counter = 7;
  public static int divisor = 2;

  static
  {
    boolean disabled;
    if (SupplementaryCodePoints.class.desiredAssertionStatus())
    {
      disabled = false;
    }
    else
    {
      disabled = true;
      int current = counter;
      switch (current * (current + step) % divisor)
      {
        case 0:
          break;
        default:
          counter = invokeStaticInt(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00b4', '\u0005'));
          while (true)
          {
            if (4 * (4 + 1) % 2 == 0)
              break;
            if (4 * (4 + 1) % 2 != 0)
              continue;
            int product = (counter + step) * counter;
            if (product % invokeStaticInt(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00bb', 'X', '\u0001')) != mode)
            {
              counter = invokeStaticInt(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", 'z', '\u0003', '\u0002'));
              mode = 71;
            }
            break;
          }
          mode = 64;
          break;
      }
    }
    assertionsDisabled = disabled;
  }

  @Override
  public int readLength() throws IllegalAccessException, NoSuchMethodException
  {
    int product = (invokeStaticInt(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", 'K', '\u00a4', '\u0003')) + step)
        * invokeStaticInt(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00a3', '\u0005'));
    if (product % invokeStaticInt(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00a8', '\u0004')) != mode)
    {
      mode = invokeStaticInt(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00f9', '6', '\u0002'));
      while (true)
      {
        if ((3 + 3 * 3) % 2 + 1 == 1 || 4 * (4 + 1) % 2 == 0)
        {
          if ((counter + step) * counter % divisor != mode)
          {
            counter = invokeStaticInt(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00ce', '\u0005'));
            mode = invokeStaticInt(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u00dc', 'K', '\u0001'));
          }
          break;
        }
      }
    }
    outer:
    while (true)
    {
      switch (4 * (4 + 1) % 2)
      {
        case 0:
          break;
        case 1:
          continue;
        default:
          while (true)
          {
            switch (4 * (4 + 1) % 2)
            {
              case 0:
                return SUPPLEMENTARY_RANGE;
              case 1:
                continue outer;
              default:
                continue;
            }
          }
      }
      return SUPPLEMENTARY_RANGE;
    }
  }

  public static int bЮ042E042EЮЮ042E()
  {
    return 1;
  }

  public static int b042E042E042EЮЮ042E()
  {
    return 2;
  }

  @Override
  public int decodeValue(int value) throws IllegalAccessException, NoSuchMethodException
  {
    if (!assertionsDisabled)
    {
      if ((counter + step) * counter % divisor != mode)
      {
        counter = invokeStaticInt(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '.', '\u0002'));
        mode = 7;
        int check = (counter + step) * counter % divisor;
        if (check != invokeStaticInt(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", 'j', 'E', '\u0003')))
        {
          counter = invokeStaticInt(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\u0004', '\u00fd', '\u0002'));
          mode = invokeStaticInt(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithPairTable("", '\f', '\u00bd', '\u0002'));
        }
      }
      checkLoop:
      while (true)
      {
        checkSwitch:
        switch (4 * (4 + 1) % 2)
        {
          case 0:
            break;
          case 1:
            continue;
          default:
            spinLoop:
            while (true)
            {
              int seed = 3 + 3 * 3;
              innerLoop:
              while (true)
              {
                innerSwitch:
                switch (4 * (4 + 1) % 2)
                {
                  case 0:
                    break;
                  case 1:
                    continue;
                  default:
                    while (true)
                    {
                      switch ((3 + 3 * 3) % 2 + 1)
                      {
                        case 0:
                          continue innerLoop;
                        case 1:
                          break innerSwitch;
                        default:
                          continue;
                      }
                    }
                }
                switch (seed % 2 + 1)
                {
                  case 0:
                    continue checkLoop;
                  case 1:
                    break checkSwitch;
                  default:
                    continue spinLoop;
                }
              }
            }
        }
        if (value < SUPPLEMENTARY_BASE)
          throw new AssertionError("");
        break;
      }
    }
    return value - SUPPLEMENTARY_BASE;
  }

  public static int b042EЮ042EЮЮ042E()
  {
    return 0;
  }

  @Override
  public int mapValue(int index)
  {
    int remainder = index % SUPPLEMENTARY_RANGE;
    int offset;
    if (remainder >= 0)
    {
      offset = remainder;
    }
    else
    {
      offset = remainder + SUPPLEMENTARY_RANGE;
      if ((counter + step) * counter % divisor != mode)
      {
        if ((counter + step) * counter % divisor != mode)
        {
          counter = 80;
          mode = 91;
        }
        counter = 62;
        mode = invokeStaticInt(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u0003', '\0'));
      }
    }
    return offset + SUPPLEMENTARY_BASE;
  }

  @Override
  public boolean isValid(int value)
  {
    if (value < SUPPLEMENTARY_BASE)
      return false;
    if ((counter + step) * counter % divisor != mode)
    {
      int current = counter;
      switch (current * (current + invokeStaticInt(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u00f7', '\u0002'))) % divisor)
      {
        case 0:
          break;
        default:
          counter = invokeStaticInt(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", 'e', '\0'));
          mode = 19;
          break;
      }
      counter = invokeStaticInt(com.dalsalio.TrustDefender.arithmetic.StringDecoder.decodeWithTable("", '\u0090', '\u0004'));
      mode = 5;
    }
    boolean belowLimit = value < CODE_POINT_LIMIT;
    while (true)
    {
      if (4 * (4 + 1) % 2 == 0 || 4 * (4 + 1) % 2 == 0)
        return belowLimit;
    }
  }

  public static int bЮЮЮ042EЮ042E()
  {
    return 1;
  }

  // Calls a public static no-argument method of this class by name and unboxes its int result;
  // any failure, including the target's own exception, is rethrown unchanged.
  private static int invokeStaticInt(String methodName)
  {
    try
    {
      Method method = SupplementaryCodePoints.class.getMethod(methodName);
      Object result;
      try
      {
        result = method.invoke(null, new Object[0]);
      }
      catch (InvocationTargetException ex)
      {
        throw ex.getCause();
      }
      return (Integer) result;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
