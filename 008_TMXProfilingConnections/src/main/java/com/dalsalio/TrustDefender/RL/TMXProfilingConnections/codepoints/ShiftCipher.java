/*
 * Rewrites a string character by character. Each character is placed in the code point range that
 * CodePointRange.rangeFor picks for it and turned into an index there. That index is shifted by an
 * amount built from one or two char keys plus the character's position, then mapped back by that
 * range's fromIndex. Ten transforms, six single-key and four dual-key, are built once in
 * initialize, and each list is shuffled with a Random seeded from seed. An index passed to
 * decodeSingleKey or decodeDualKey therefore picks the same transform on every run with that seed.
 */
package com.dalsalio.TrustDefender.RL.TMXProfilingConnections.codepoints;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class ShiftCipher {
  /**
   * After the shuffle, a transform's position in this list is the opt value that selects it.
   */
  private static ArrayList<SingleKeyTransform> singleKeyTransforms;
  private static ArrayList<DualKeyTransform> dualKeyTransforms;
  /**
   * Read only inside initialize, so setSeed changes the transform order only if it runs before the
   * first decode.
   */
  private static int seed = 113;

  /**
   * Sets the seed used to shuffle the ordering of different Transforms.
   *
   * <p>The seed is limited to the range [0, 128], any integer outside this range is
   * set to 0.
   */
  public static void setSeed(int seed) {
    // Tests the parameter, which shadows the field: setSeed(200) and setSeed(-5) both store 0,
    // while 128 is kept.
    if (seed > 128 || seed < 0) {
      seed = 0;
    }

    ShiftCipher.seed = seed;
  }

  /**
   * Lazy loading of the various transform classes. Sort of an equivalent to 'once'.
   */
  public static boolean initialized = true;

  /**
   * Synchronized so concurrent first calls build and shuffle the lists once.
   */
  private static synchronized void initialize() {
    // True means setup has not run; it is cleared before the lists are built, so later calls
    // return at once and the order stays fixed.
    if (!initialized) {
      return;
    }
    initialized = false;

    singleKeyTransforms = new ArrayList<>(7);
    dualKeyTransforms = new ArrayList<>(4);

    // introduce six keyed transforms
    singleKeyTransforms.add(new SubKeyIndexTransform());
    singleKeyTransforms.add(new SubDoubleKeyTransform());
    singleKeyTransforms.add(new SubTripleKeyTransform());
    singleKeyTransforms.add(new AddKeyIndexTransform());
    singleKeyTransforms.add(new AddDoubleKeyTransform());
    singleKeyTransforms.add(new AddTripleKeyTransform());

    //introduce four dual-key transforms
    dualKeyTransforms.add(new SubAddDualKeyTransform());
    dualKeyTransforms.add(new AddSubDualKeyTransform());
    dualKeyTransforms.add(new SubDualKeyTransform());
    dualKeyTransforms.add(new AddDualKeyTransform());

    // the seed enables deterministic sequencing of the same transformations
    // by using the same seed.
    Collections.shuffle(singleKeyTransforms, new Random(seed));
    // A fresh Random with the same seed is used rather than reusing the first one, so the dual-key
    // order depends only on seed, not on how many draws the first shuffle consumed.
    Collections.shuffle(dualKeyTransforms, new Random(seed));
  }

  public static String decodeSingleKey(String input, char by1, char id) {
    // intern() returns the pooled canonical copy, so equal decoded strings share one instance.
    return applySingleKey(input, by1, id).intern();
  }

  public static String decodeDualKey(String input, char by1, char by2, char id) {
    return applyDualKey(input, by1, by2, id).intern();
  }

  private static String applySingleKey(String input, char key, char opt) {
    initialize();
    // opt selects the transform by its index in the shuffled list.
    try {
      // opt widens to an int index; a value of six or more throws IndexOutOfBoundsException, which
      // the catch turns into an empty string like any other exception.
      return singleKeyTransforms.get(opt).transform(input, key);
    } catch (Exception e) {
      return "";
    }
  }

  private static String applyDualKey(String input, char by1, char by2, char opt) {
    initialize();
    // opt selects the dual key transform by its index in the shuffled list.
    try {
      // Same handling with four entries, so only opt 0 to 3 reach a transform.
      return dualKeyTransforms.get(opt).transform(input, by1, by2);
    } catch (Exception e) {
      return "";
    }
  }

  //region --- SingleKey Transforms ---
  public abstract static class SingleKeyTransform {
    public abstract String transform(String input, char by1);
  }

  /**
   * Subtracts key plus position n from the character's range index. For U+0800 at position 0 with
   * key 1: the index is 0, p becomes -1, and BmpCodeRange.fromIndex gives floorMod(-1, 0xF800) +
   * 0x800 = U+FFFF.
   */
  public static class SubKeyIndexTransform extends SingleKeyTransform {
    @Override public String transform(String input, char key) {
      int n = 0;
      StringCharReader reader = new StringCharReader(input);
      // One int per character read; new String(int[], int, int) treats each entry as a code point,
      // and n is both position and output length.
      int[] result = new int[input.length()];
      while (reader.hasNext()) {
        int c = reader.nextChar();
        // fromIndex is called on the range chosen from the input character, so the result is
        // placed by that range's own mapping.
        CodePointRange dst = CodePointRange.rangeFor(c);
        int p = dst.toIndex(c);
        p -= (key + n);
        result[n++] = dst.fromIndex(p);
      }
      return new String(result, 0, n);
    }
  }

  /**
   * The shift is 2 * key + n; the char key widens to int first, so even 0xFFFF doubled does not
   * wrap.
   */
  public static class SubDoubleKeyTransform extends SingleKeyTransform {
    @Override public String transform(String input, char key) {
      int n = 0;
      StringCharReader reader = new StringCharReader(input);
      int[] result = new int[input.length()];
      while (reader.hasNext()) {
        int c = reader.nextChar();
        CodePointRange dst = CodePointRange.rangeFor(c);
        int p = dst.toIndex(c);
        p -= (key + key + n);
        result[n++] = dst.fromIndex(p);
      }
      return new String(result, 0, n);
    }
  }

  public static class SubTripleKeyTransform extends SingleKeyTransform {
    @Override public String transform(String input, char key) {
      int n = 0;
      StringCharReader reader = new StringCharReader(input);
      int[] result = new int[input.length()];
      while (reader.hasNext()) {
        int c = reader.nextChar();
        CodePointRange dst = CodePointRange.rangeFor(c);
        int p = dst.toIndex(c);
        p -= (key + key + key + n);
        result[n++] = dst.fromIndex(p);
      }
      return new String(result, 0, n);
    }
  }

  /**
   * Undoes SubKeyIndexTransform with the same key for BMP characters: every value in [0x800,
   * 0x10000) has a bit of 0xf800 set, so rangeFor picks BMP again and the two shifts cancel modulo
   * its size.
   */
  public static class AddKeyIndexTransform extends SingleKeyTransform {
    @Override public String transform(String input, char key) {
      int n = 0;
      StringCharReader reader = new StringCharReader(input);
      int[] result = new int[input.length()];
      while (reader.hasNext()) {
        int c = reader.nextChar();
        CodePointRange dst = CodePointRange.rangeFor(c);
        int p = dst.toIndex(c);
        p += (key + n);
        result[n++] = dst.fromIndex(p);
      }
      return new String(result, 0, n);
    }
  }

  public static class AddDoubleKeyTransform extends SingleKeyTransform {
    @Override public String transform(String input, char key) {
      int n = 0;
      StringCharReader reader = new StringCharReader(input);
      int[] result = new int[input.length()];
      while (reader.hasNext()) {
        int c = reader.nextChar();
        CodePointRange dst = CodePointRange.rangeFor(c);
        int p = dst.toIndex(c);
        p += (key + key + n);
        result[n++] = dst.fromIndex(p);
      }
      return new String(result, 0, n);
    }
  }

  public static class AddTripleKeyTransform extends SingleKeyTransform {
    @Override public String transform(String input, char key) {
      int n = 0;
      StringCharReader reader = new StringCharReader(input);
      int[] result = new int[input.length()];
      while (reader.hasNext()) {
        int c = reader.nextChar();
        CodePointRange dst = CodePointRange.rangeFor(c);
        int p = dst.toIndex(c);
        p += (key + key + key + n);
        result[n++] = dst.fromIndex(p);
      }
      return new String(result, 0, n);
    }
  }
  //endregion

  //region --- DualKey Transforms ---
  public abstract static class DualKeyTransform {
    public abstract String transform(String input, char by1, char by2);
  }

  /**
   * Subtracts by1 + by2 + n; AddDualKeyTransform with the same keys reverses it for BMP
   * characters.
   */
  public static class SubDualKeyTransform extends DualKeyTransform {
    @Override public String transform(String input, char by1, char by2) {
      int n = 0;
      StringCharReader reader = new StringCharReader(input);
      int[] result = new int[input.length()];
      while (reader.hasNext()) {
        int c = reader.nextChar();
        CodePointRange dst = CodePointRange.rangeFor(c);
        int p = dst.toIndex(c);
        p -= (by1 + n);
        p -= by2;
        result[n++] = dst.fromIndex(p);
      }
      return new String(result, 0, n);
    }
  }

  /**
   * The net shift is by1 - by2 + n; SubAddDualKeyTransform with the same keys reverses it for BMP
   * characters.
   */
  public static class AddSubDualKeyTransform extends DualKeyTransform {
    @Override public String transform(String input, char by1, char by2) {
      int n = 0;
      StringCharReader reader = new StringCharReader(input);
      int[] result = new int[input.length()];
      while (reader.hasNext()) {
        int c = reader.nextChar();
        CodePointRange dst = CodePointRange.rangeFor(c);
        int p = dst.toIndex(c);
        p += (by1 + n);
        p -= by2;
        result[n++] = dst.fromIndex(p);
      }
      return new String(result, 0, n);
    }
  }

  public static class SubAddDualKeyTransform extends DualKeyTransform {
    @Override public String transform(String input, char by1, char by2) {
      int n = 0;
      StringCharReader reader = new StringCharReader(input);
      int[] result = new int[input.length()];
      while (reader.hasNext()) {
        int c = reader.nextChar();
        CodePointRange dst = CodePointRange.rangeFor(c);
        int p = dst.toIndex(c);
        p -= (by1 + n);
        p += by2;
        result[n++] = dst.fromIndex(p);
      }
      return new String(result, 0, n);
    }
  }

  public static class AddDualKeyTransform extends DualKeyTransform {
    @Override public String transform(String input, char by1, char by2) {
      int n = 0;
      StringCharReader reader = new StringCharReader(input);
      int[] result = new int[input.length()];
      while (reader.hasNext()) {
        int c = reader.nextChar();
        CodePointRange dst = CodePointRange.rangeFor(c);
        int p = dst.toIndex(c);
        p += (by1 + n);
        p += by2;
        result[n++] = dst.fromIndex(p);
      }
      return new String(result, 0, n);
    }
  }
  //endregion
}
