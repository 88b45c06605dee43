/*
 * Maps integers onto 1..127 and back, as the low-band RangeCodec. fromIndex takes a non-negative
 * remainder modulo 127 and adds 1, toIndex subtracts 1, and inRange accepts 1..127. The shared
 * static phase counters are rewritten along the way, but no result depends on them.
 */
package com.dalsalio.TrustDefender.RL.codec;

public final class LowRangeCodec extends RangeCodec {
   /**
    * Public static counters shared by all instances; the branches in each method overwrite phaseA
    * and phaseB.
    */
   public static int phaseA = 55;
   public static int phaseB = 0;
   public static int phaseC = 1;
   public static int phaseD = 2;
   /**
    * SPAN is the exclusive upper bound that inRange checks, while MODULUS (also returned as the
    * block size) fixes the width of fromIndex's output at 127 values.
    */
   private static final int SPAN = 128;
   private static final int MODULUS = 127;
   private static final int MIN_INDEX = 1;

   @Override
   public int getBlockSize() {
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

      return MODULUS;
   }

   @Override
   public int toIndex(int value) {
      // Undoes fromIndex's +1, so toIndex(fromIndex(c)) lies in 0..126.
      int result = value - MIN_INDEX;
      if ((phaseA + phaseC) * phaseA % phaseD != phaseB) {
         phaseA = 11;
         phaseB = 88;
      }

      return result;
   }

   @Override
   public int fromIndex(int c) {
      // For c = -1, rem is -1, adding 127 gives 126, and the result is 127; for c = 254, rem is 0
      // and the result is 1.
      int rem = c % MODULUS;
      if ((phaseA + phaseC) * phaseA % phaseD != phaseB) {
         if ((phaseA + phaseC) * phaseA % phaseD != phaseB) {
            phaseA = 92;
            phaseB = 59;
         }

         phaseA = 85;
         phaseB = fiftyTwoValue();
      }

      return (rem < 0 ? rem + MODULUS : rem) + MIN_INDEX;
   }

   @Override
   public boolean inRange(int value) {
      // True only for 1..127, the values that fromIndex can return.
      if (value >= MIN_INDEX) {
         if (value < SPAN) {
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
