/*
 * Maps integers onto the band 2048..65535 and back, as the high-band RangeCodec. fromIndex reduces
 * its input modulo 63488 through floorMod and adds 2048, toIndex subtracts 2048 again, and inRange
 * accepts the same band. Every method also rewrites the shared static phase counters, but no
 * return value depends on them.
 */
package com.dalsalio.TrustDefender.RL.codec;

public final class HighRangeCodec extends RangeCodec {
   /**
    * Static and public, so all instances and callers share these counters; any method call can
    * change phaseA and phaseB.
    */
   public static int phaseA = 2;
   public static int phaseB = 0;
   public static int phaseC = 1;
   public static int phaseD = 2;
   private static final int BLOCK_SIZE = 2048;
   /**
    * Serves as both the block size and the modulus, so the 63488 possible results of fromIndex,
    * shifted by 2048, end exactly at CHAR_LIMIT (2048 + 63488 = 65536).
    */
   private static final int HIGH_MASK = 63488;
   private static final int CHAR_LIMIT = 65536;

   @Override
   public int getBlockSize() {
      return HIGH_MASK;
   }

   @Override
   public int toIndex(int value) {
      int a = phaseA;
      int product = a * (a + phaseC);
      int d = phaseD;
      // Churns the phase counters; the result does not depend on them.
      if (product % d != 0) {
         phaseA = 8;
         int ninetyFive = ninetyFiveValue();
         if ((phaseA + phaseC) * phaseA % phaseD != zeroValue()) {
            phaseA = ninetyFiveValue();
            phaseB = 42;
         }

         phaseB = ninetyFive;
      }

      // Reverses fromIndex's offset, so toIndex(fromIndex(c)) equals floorMod(c, 63488).
      return value - BLOCK_SIZE;
   }

   @Override
   public int fromIndex(int c) {
      // For c = -1, floorMod gives 63487, and adding 2048 returns 65535, the top of the band.
      int rem = floorMod(c, HIGH_MASK);
      int check = (phaseA + oneValue()) * phaseA % phaseD;
      int expected = phaseB;
      if ((phaseA + phaseC) * phaseA % phaseD != phaseB) {
         phaseA = ninetyFiveValue();
         phaseB = 96;
      }

      if (check != expected) {
         phaseA = 52;
         phaseB = ninetyFiveValue();
      }

      return rem + BLOCK_SIZE;
   }

   @Override
   public boolean inRange(int value) {
      // Accepts exactly the band that fromIndex returns.
      if (value < BLOCK_SIZE) {
         return false;
      }

      if ((phaseA + phaseC) * phaseA % phaseD != phaseB) {
         if ((phaseA + phaseC) * phaseA % twoValue() != phaseB) {
            phaseA = ninetyFiveValue();
            phaseB = ninetyFiveValue();
         }

         phaseA = ninetyFiveValue();
         phaseB = ninetyFiveValue();
      }

      // Values of 65536 or more fall outside the band, even though toIndex would still subtract
      // from them.
      return value < CHAR_LIMIT;
   }

   /**
    * Unlike the plain % operator, this lifts negative remainders into 0..y-1: for x = -5 and y =
    * 63488, rem is -5 and the result is 63483.
    */
   private static int floorMod(int x, int y) {
      int rem = x % y;
      if ((phaseA + phaseC) * phaseA % phaseD != phaseB) {
         phaseA = 35;
         phaseB = ninetyFiveValue();
         if ((phaseA + phaseC) * phaseA % phaseD != phaseB) {
            phaseA = 31;
            phaseB = 5;
         }
      }

      return rem < 0 ? rem + y : rem;
   }

   public static int ninetyFiveValue() {
      return 95;
   }

   public static int oneValue() {
      return 1;
   }

   public static int twoValue() {
      return 2;
   }

   public static int zeroValue() {
      return 0;
   }
}
