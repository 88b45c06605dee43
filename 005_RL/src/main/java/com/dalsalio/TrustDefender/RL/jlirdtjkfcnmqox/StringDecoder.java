/*
 * Shifts each code point of a string by a key plus its position, within a range chosen from that
 * code point's bits, and interns the result. Callers pass an index that picks one of six one-key
 * transforms or four key-and-offset transforms. Both tables are built on first use and shuffled
 * with the seed, so the transform an index names depends on the seed at that moment. For code
 * points in 0x800–0xFFFF, each add transform reverses its matching subtract transform.
 */
package com.dalsalio.TrustDefender.RL.jlirdtjkfcnmqox;

import com.dalsalio.TrustDefender.RL.charset.CharStream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class StringDecoder {

  /**
   * True means the tables still have to be built, and initialize() clears it. It is public, so
   * setting it back to true makes the next call rebuild and reshuffle the tables with the current
   * seed.
   */
  public static boolean initialized = true;

  /**
   * Filled and shuffled by initialize(); the funcNum that callers pass is an index into these
   * lists.
   */
  private static ArrayList<SingleCharTransform> singleCharTransforms;
  private static ArrayList<CharTransform> charTransforms;

  /**
   * Read only while the tables are being built.
   */
  private static int seed = 47;

  public static void setSeed(int seed) {
    int s = seed;
    // Seeds outside 0..128 fall back to 0. A new seed has no effect once the tables exist, so it
    // must be set before the first decode.
    if ((s > 128) || (s < 0)) {
      s = 0;
    }
    StringDecoder.seed = s;
  }

  // Builds the transform tables once; their order depends on the seed.
  private static synchronized void initialize() {
    // Every call goes through this synchronized check, so concurrent first calls build the tables
    // only once.
    if (initialized) {
      initialized = false;
      singleCharTransforms = new ArrayList<SingleCharTransform>(7);
      charTransforms = new ArrayList<CharTransform>(4);
      singleCharTransforms.add(new SubIndexTransform());
      singleCharTransforms.add(new SubDoubleIndexTransform());
      singleCharTransforms.add(new SubTripleIndexTransform());
      singleCharTransforms.add(new AddIndexTransform());
      singleCharTransforms.add(new AddDoubleIndexTransform());
      singleCharTransforms.add(new AddTripleIndexTransform());
      charTransforms.add(new SubAddTransform());
      charTransforms.add(new AddSubTransform());
      charTransforms.add(new SubSubTransform());
      charTransforms.add(new AddAddTransform());
      // Each list gets its own Random with the same seed, so a given seed yields the same order on
      // every run, while a different seed can make an index name a different transform.
      Collections.shuffle(singleCharTransforms, new Random(seed));
      Collections.shuffle(charTransforms, new Random(seed));
    }
  }

  public static String decodeSingle(String in, char key, char funcNum) {
    // Interning makes equal results share one instance, including the empty string returned on
    // failure.
    return applySingle(in, key, funcNum).intern();
  }

  public static String decodeDouble(String in, char key, char offset, char funcNum) {
    return applyDouble(in, key, offset, funcNum).intern();
  }

  private static String applySingle(String in, char key, char funcNum) {
    initialize();
    try {
      // A funcNum above 5 throws IndexOutOfBoundsException, and the catch turns that into an empty
      // string, as it does for any Exception from the transform.
      return singleCharTransforms.get(funcNum).apply(in, key);
    } catch (Exception ex) {
      return "";
    }
  }

  private static String applyDouble(String in, char key, char offset, char funcNum) {
    initialize();
    try {
      // Valid indexes here are 0 to 3; any other index ends in the same empty-string fallback.
      return charTransforms.get(funcNum).apply(in, key, offset);
    } catch (Exception ex) {
      return "";
    }
  }

  public static class SubIndexTransform extends SingleCharTransform {
    @Override
    public String apply(String in, char key) {
      // Example with key 3: 0x4E2D at position 0 selects MID_RANGE, previous gives 0x462D,
      // subtracting 3 gives 0x462A, and next returns 0x4E2A. 0x800 at position 1 gives 0 - 4 = -4,
      // which wraps to 0xFFFC.
      CharStream stream = new CharStream(in);
      int count = 0;
      int[] codepoints = new int[in.length()];
      while (stream.hasNext()) {
        int codepoint = stream.nextChar();
        CodePointMapper mapper = CodePointMapper.forCodePoint(codepoint);
        int mapped = mapper.previous(codepoint);
        // Adding count makes the same character shift by a different amount at each position.
        mapped -= key + count;
        // The mapper chosen from the input also does the wrapping, so a MID_RANGE value stays
        // inside 0x800–0xFFFF. Any such output selects MID_RANGE again, which is why
        // AddIndexTransform with the same key reverses this one.
        mapped = mapper.next(mapped);
        codepoints[count] = mapped;
        count++;
      }
      return new String(codepoints, 0, count);
    }
  }

  public static class SubDoubleIndexTransform extends SingleCharTransform {
    @Override
    public String apply(String in, char key) {
      CharStream stream = new CharStream(in);
      int count = 0;
      int[] codepoints = new int[in.length()];
      while (stream.hasNext()) {
        int codepoint = stream.nextChar();
        CodePointMapper mapper = CodePointMapper.forCodePoint(codepoint);
        int mapped = mapper.previous(codepoint);
        // 2 * key can reach 131070, which is more than one MID_RANGE period; next folds it back
        // with floorMod.
        mapped -= 2 * key + count;
        mapped = mapper.next(mapped);
        codepoints[count] = mapped;
        count++;
      }
      return new String(codepoints, 0, count);
    }
  }

  public static class SubTripleIndexTransform extends SingleCharTransform {
    @Override
    public String apply(String in, char key) {
      CharStream stream = new CharStream(in);
      int count = 0;
      int[] codepoints = new int[in.length()];
      while (stream.hasNext()) {
        int codepoint = stream.nextChar();
        CodePointMapper mapper = CodePointMapper.forCodePoint(codepoint);
        int mapped = mapper.previous(codepoint);
        // Shifts by 3 * key + position; AddTripleIndexTransform with the same key reverses it for
        // mid-range code points.
        mapped -= 3 * key + count;
        mapped = mapper.next(mapped);
        codepoints[count] = mapped;
        count++;
      }
      return new String(codepoints, 0, count);
    }
  }

  public static class AddIndexTransform extends SingleCharTransform {
    @Override
    public String apply(String in, char key) {
      CharStream stream = new CharStream(in);
      int count = 0;
      int[] codepoints = new int[in.length()];
      while (stream.hasNext()) {
        int codepoint = stream.nextChar();
        CodePointMapper mapper = CodePointMapper.forCodePoint(codepoint);
        int mapped = mapper.previous(codepoint);
        // Mirror of SubIndexTransform: with key 3, 0x4E2A at position 0 becomes 0x4E2D again.
        mapped += key + count;
        mapped = mapper.next(mapped);
        codepoints[count] = mapped;
        count++;
      }
      return new String(codepoints, 0, count);
    }
  }

  public static class AddDoubleIndexTransform extends SingleCharTransform {
    @Override
    public String apply(String in, char key) {
      CharStream stream = new CharStream(in);
      int count = 0;
      int[] codepoints = new int[in.length()];
      while (stream.hasNext()) {
        int codepoint = stream.nextChar();
        CodePointMapper mapper = CodePointMapper.forCodePoint(codepoint);
        int mapped = mapper.previous(codepoint);
        mapped += 2 * key + count;
        mapped = mapper.next(mapped);
        codepoints[count] = mapped;
        count++;
      }
      return new String(codepoints, 0, count);
    }
  }

  public static class AddTripleIndexTransform extends SingleCharTransform {
    @Override
    public String apply(String in, char key) {
      CharStream stream = new CharStream(in);
      int count = 0;
      int[] codepoints = new int[in.length()];
      while (stream.hasNext()) {
        int codepoint = stream.nextChar();
        CodePointMapper mapper = CodePointMapper.forCodePoint(codepoint);
        int mapped = mapper.previous(codepoint);
        mapped += 3 * key + count;
        mapped = mapper.next(mapped);
        codepoints[count] = mapped;
        count++;
      }
      return new String(codepoints, 0, count);
    }
  }

  public static class SubAddTransform extends CharTransform {
    @Override
    public String apply(String in, char key, char offset) {
      CharStream stream = new CharStream(in);
      int count = 0;
      int[] codepoints = new int[in.length()];
      while (stream.hasNext()) {
        int codepoint = stream.nextChar();
        CodePointMapper mapper = CodePointMapper.forCodePoint(codepoint);
        int mapped = mapper.previous(codepoint);
        // The net shift is offset - key - position, so with key 5 and offset 5 only the position
        // moves each value. AddSubTransform with the same pair reverses it.
        mapped -= key + count;
        mapped += offset;
        mapped = mapper.next(mapped);
        codepoints[count] = mapped;
        count++;
      }
      return new String(codepoints, 0, count);
    }
  }

  public static class AddSubTransform extends CharTransform {
    @Override
    public String apply(String in, char key, char offset) {
      CharStream stream = new CharStream(in);
      int count = 0;
      int[] codepoints = new int[in.length()];
      while (stream.hasNext()) {
        int codepoint = stream.nextChar();
        CodePointMapper mapper = CodePointMapper.forCodePoint(codepoint);
        int mapped = mapper.previous(codepoint);
        // The net shift is key + position - offset, the exact opposite of SubAddTransform.
        mapped += key + count;
        mapped -= offset;
        mapped = mapper.next(mapped);
        codepoints[count] = mapped;
        count++;
      }
      return new String(codepoints, 0, count);
    }
  }

  public static class SubSubTransform extends CharTransform {
    @Override
    public String apply(String in, char key, char offset) {
      CharStream stream = new CharStream(in);
      int count = 0;
      int[] codepoints = new int[in.length()];
      while (stream.hasNext()) {
        int codepoint = stream.nextChar();
        CodePointMapper mapper = CodePointMapper.forCodePoint(codepoint);
        int mapped = mapper.previous(codepoint);
        // The net shift is -(key + offset + position), and AddAddTransform with the same key and
        // offset reverses it.
        mapped -= key + count;
        mapped -= offset;
        mapped = mapper.next(mapped);
        codepoints[count] = mapped;
        count++;
      }
      return new String(codepoints, 0, count);
    }
  }

  public static class AddAddTransform extends CharTransform {
    @Override
    public String apply(String in, char key, char offset) {
      CharStream stream = new CharStream(in);
      int count = 0;
      int[] codepoints = new int[in.length()];
      while (stream.hasNext()) {
        int codepoint = stream.nextChar();
        CodePointMapper mapper = CodePointMapper.forCodePoint(codepoint);
        int mapped = mapper.previous(codepoint);
        mapped += key + count;
        mapped += offset;
        mapped = mapper.next(mapped);
        codepoints[count] = mapped;
        count++;
      }
      return new String(codepoints, 0, count);
    }
  }

  /**
   * Two-argument transforms chosen by applyDouble; the subclasses use the second char as an
   * offset.
   */
  public abstract static class CharTransform {
    public abstract String apply(String in, char key, char arg);
  }

  /**
   * One-argument transforms chosen by applySingle; the subclasses shift by a multiple of the key
   * plus the position.
   */
  public abstract static class SingleCharTransform {
    public abstract String apply(String in, char arg);
  }
}
