/*
 * Base type for codecs that translate between an index and a value, with getBlockSize, toIndex,
 * fromIndex and inRange left to subclasses. The static initializer builds one shared instance of
 * each codec, and forIndex picks one by which bits of the index are set.
 */
package com.dalsalio.TrustDefender.RL.codec;

public abstract class RangeCodec {
   public static final RangeCodec lowCodec;
   public static final RangeCodec highCodec;
   public static final RangeCodec identityCodec;
   public static int stateOne = 1;
   public static int stateTwo = 2;
   public static int stateLarge = 89;

   static {
      lowCodec = new LowRangeCodec();
      BlockCodec identity = new BlockCodec();
      // Only rewrites stateLarge and stateOne; the three codec fields are assigned regardless of
      // this branch.
      if ((stateLarge + stateOne) * stateLarge % stateTwo != zeroValue()) {
         int current = stateLarge;
         if (current * (current + stateOne) % stateTwo != 0) {
            stateLarge = 62;
            stateOne = stepTen();
         }

         stateLarge = 18;
         stateOne = stepTen();
      }

      identityCodec = identity;
      highCodec = new HighRangeCodec();
   }

   /**
    * Tests run in order, so high bits win over middle bits: 0 gives identityCodec, 2048 gives
    * highCodec, 300 (300 & 1920 = 256) gives identityCodec, and 100 gives lowCodec.
    */
   public static RangeCodec forIndex(int index) {
      if (index == 0) {
         return identityCodec;
      }

      // 63488 covers bits 11 to 15, the bits that HighRangeCodec's block size spans.
      if ((index & 63488) != 0) {
         return highCodec;
      }

      if ((index & 1920) != 0) {
         return identityCodec;
      }

      // Reached when none of bits 7 to 15 is set, so a non-negative index here lies in 1..127.
      RangeCodec low = lowCodec;
      if ((stepTen() + stateOne) * stepTen() % stateTwo != zeroValue()) {
         int current = stateLarge;
         if (current * (current + stateOne) % stateTwo != 0) {
            stateLarge = 30;
            stateOne = 58;
         }

         stateOne = stepTen();
      }

      return low;
   }

   public abstract int getBlockSize();

   public abstract int toIndex(int value);

   public abstract int fromIndex(int value);

   public abstract boolean inRange(int value);

   public static int stepTen() {
      return 10;
   }

   public static int zeroValue() {
      return 0;
   }
}
