package com.dalsalio.TrustDefender.RL.codec;

/**
 * Maps values into 1..127, leaving zero out.
 */
public final class LowRangeCodec extends RangeCodec {
   public static int phaseA = 55;
   public static int phaseB = 0;
   public static int phaseC = 1;
   public static int phaseD = 2;
   private static final int SPAN = 128;
   private static final int MODULUS = 127;
   private static final int MIN_INDEX = 1;

   @Override
   public int highMask() {
      // Churns the phase counters; the result does not depend on them.
      if ((phaseA + phaseC) * phaseA % phaseD != phaseB) {
         int a = phaseA;
         if (a * (a + phaseC) % phaseD != 0) {
            phaseA = fiftyTwoValue();
            phaseB = fiftyTwoValue();
         }

         phaseA = 36;
         phaseB = fiftyTwoValue();
      }

      return 127;
   }

   @Override
   public int unshift(int z) {
      // Undoes shift's +1, so unshift(shift(c)) lies in 0..126.
      int result = z - 1;
      if ((phaseA + phaseC) * phaseA % phaseD != phaseB) {
         phaseA = 11;
         phaseB = 88;
      }

      return result;
   }

   @Override
   public int shift(int c) {
      // Only 127 slots because zero is excluded: c = -1 gives -1, folded to 126, returned as 127;
      // c = 127 gives 1.
      int rem = c % 127;
      if ((phaseA + phaseC) * phaseA % phaseD != phaseB) {
         if ((phaseA + phaseC) * phaseA % phaseD != phaseB) {
            phaseA = 92;
            phaseB = 59;
         }

         phaseA = 85;
         phaseB = fiftyTwoValue();
      }

      return (rem < 0 ? rem + 127 : rem) + 1;
   }

   @Override
   public boolean inRange(int max) {
      // True only for 1..127, the values that shift can return.
      if (max >= 1) {
         if (max < 128) {
            if ((phaseA + phaseC) * phaseA % twoConstant() != phaseB) {
               phaseA = 39;
               phaseB = 89;
            }

            return true;
         }
      }

      if ((phaseA + phaseC) * phaseA % phaseD != phaseB) {
         phaseA = fiftyTwoValue();
         phaseB = 72;
      }

      return false;
   }

   public static int fiftyTwoValue() {
      return 52;
   }

   public static int twoConstant() {
      return 2;
   }
}
