package com.dalsalio.TrustDefender.RL.jlirdtjkfcnmqox;

import com.dalsalio.TrustDefender.RL.charset.CharStream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class StringDecoder {

  public static boolean initialized = true;

  private static ArrayList<SingleCharTransform> singleCharTransforms;
  private static ArrayList<CharTransform> charTransforms;

  private static int seed = 47;

  public static void setSeed(int seed) {
    int s = seed;
    if ((s > 128) || (s < 0)) {
      s = 0;
    }
    StringDecoder.seed = s;
  }

  // Builds the transform tables once; their order depends on the seed.
  private static synchronized void initialize() {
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
      Collections.shuffle(singleCharTransforms, new Random(seed));
      Collections.shuffle(charTransforms, new Random(seed));
    }
  }

  public static String decodeSingle(String in, char len, char funcNum) {
    return applySingle(in, len, funcNum).intern();
  }

  public static String decodeDouble(String in, char len, char xorPeriod, char funcNum) {
    return applyDouble(in, len, xorPeriod, funcNum).intern();
  }

  private static String applySingle(String in, char len, char funcNum) {
    initialize();
    try {
      return singleCharTransforms.get(funcNum).apply(in, len);
    } catch (Exception ex) {
      return "";
    }
  }

  private static String applyDouble(String in, char len, char xorPeriod, char funcNum) {
    initialize();
    try {
      return charTransforms.get(funcNum).apply(in, len, xorPeriod);
    } catch (Exception ex) {
      return "";
    }
  }

  public static class SubIndexTransform extends SingleCharTransform {
    @Override
    public String apply(String in, char len) {
      CharStream stream = new CharStream(in);
      int len_codepoint = 0;
      int[] codepoints = new int[in.length()];
      while (stream.hasNext()) {
        int codepoint = stream.nextChar();
        CodePointMapper mapper = CodePointMapper.forCodePoint(codepoint);
        int mapped = mapper.previous(codepoint);
        mapped -= len + len_codepoint;
        mapped = mapper.next(mapped);
        codepoints[len_codepoint] = mapped;
        len_codepoint++;
      }
      return new String(codepoints, 0, len_codepoint);
    }
  }

  public static class SubDoubleIndexTransform extends SingleCharTransform {
    @Override
    public String apply(String in, char len) {
      CharStream stream = new CharStream(in);
      int len_codepoint = 0;
      int[] codepoints = new int[in.length()];
      while (stream.hasNext()) {
        int codepoint = stream.nextChar();
        CodePointMapper mapper = CodePointMapper.forCodePoint(codepoint);
        int mapped = mapper.previous(codepoint);
        mapped -= 2 * len + len_codepoint;
        mapped = mapper.next(mapped);
        codepoints[len_codepoint] = mapped;
        len_codepoint++;
      }
      return new String(codepoints, 0, len_codepoint);
    }
  }

  public static class SubTripleIndexTransform extends SingleCharTransform {
    @Override
    public String apply(String in, char len) {
      CharStream stream = new CharStream(in);
      int len_codepoint = 0;
      int[] codepoints = new int[in.length()];
      while (stream.hasNext()) {
        int codepoint = stream.nextChar();
        CodePointMapper mapper = CodePointMapper.forCodePoint(codepoint);
        int mapped = mapper.previous(codepoint);
        mapped -= 3 * len + len_codepoint;
        mapped = mapper.next(mapped);
        codepoints[len_codepoint] = mapped;
        len_codepoint++;
      }
      return new String(codepoints, 0, len_codepoint);
    }
  }

  public static class AddIndexTransform extends SingleCharTransform {
    @Override
    public String apply(String in, char len) {
      CharStream stream = new CharStream(in);
      int len_codepoint = 0;
      int[] codepoints = new int[in.length()];
      while (stream.hasNext()) {
        int codepoint = stream.nextChar();
        CodePointMapper mapper = CodePointMapper.forCodePoint(codepoint);
        int mapped = mapper.previous(codepoint);
        mapped += len + len_codepoint;
        mapped = mapper.next(mapped);
        codepoints[len_codepoint] = mapped;
        len_codepoint++;
      }
      return new String(codepoints, 0, len_codepoint);
    }
  }

  public static class AddDoubleIndexTransform extends SingleCharTransform {
    @Override
    public String apply(String in, char len) {
      CharStream stream = new CharStream(in);
      int len_codepoint = 0;
      int[] codepoints = new int[in.length()];
      while (stream.hasNext()) {
        int codepoint = stream.nextChar();
        CodePointMapper mapper = CodePointMapper.forCodePoint(codepoint);
        int mapped = mapper.previous(codepoint);
        mapped += 2 * len + len_codepoint;
        mapped = mapper.next(mapped);
        codepoints[len_codepoint] = mapped;
        len_codepoint++;
      }
      return new String(codepoints, 0, len_codepoint);
    }
  }

  public static class AddTripleIndexTransform extends SingleCharTransform {
    @Override
    public String apply(String in, char len) {
      CharStream stream = new CharStream(in);
      int len_codepoint = 0;
      int[] codepoints = new int[in.length()];
      while (stream.hasNext()) {
        int codepoint = stream.nextChar();
        CodePointMapper mapper = CodePointMapper.forCodePoint(codepoint);
        int mapped = mapper.previous(codepoint);
        mapped += 3 * len + len_codepoint;
        mapped = mapper.next(mapped);
        codepoints[len_codepoint] = mapped;
        len_codepoint++;
      }
      return new String(codepoints, 0, len_codepoint);
    }
  }

  public static class SubAddTransform extends CharTransform {
    @Override
    public String apply(String in, char len, char xorPeriod) {
      CharStream stream = new CharStream(in);
      int len_codepoint = 0;
      int[] codepoints = new int[in.length()];
      while (stream.hasNext()) {
        int codepoint = stream.nextChar();
        CodePointMapper mapper = CodePointMapper.forCodePoint(codepoint);
        int mapped = mapper.previous(codepoint);
        mapped -= len + len_codepoint;
        mapped += xorPeriod;
        mapped = mapper.next(mapped);
        codepoints[len_codepoint] = mapped;
        len_codepoint++;
      }
      return new String(codepoints, 0, len_codepoint);
    }
  }

  public static class AddSubTransform extends CharTransform {
    @Override
    public String apply(String in, char len, char xorPeriod) {
      CharStream stream = new CharStream(in);
      int len_codepoint = 0;
      int[] codepoints = new int[in.length()];
      while (stream.hasNext()) {
        int codepoint = stream.nextChar();
        CodePointMapper mapper = CodePointMapper.forCodePoint(codepoint);
        int mapped = mapper.previous(codepoint);
        mapped += len + len_codepoint;
        mapped -= xorPeriod;
        mapped = mapper.next(mapped);
        codepoints[len_codepoint] = mapped;
        len_codepoint++;
      }
      return new String(codepoints, 0, len_codepoint);
    }
  }

  public static class SubSubTransform extends CharTransform {
    @Override
    public String apply(String in, char len, char xorPeriod) {
      CharStream stream = new CharStream(in);
      int len_codepoint = 0;
      int[] codepoints = new int[in.length()];
      while (stream.hasNext()) {
        int codepoint = stream.nextChar();
        CodePointMapper mapper = CodePointMapper.forCodePoint(codepoint);
        int mapped = mapper.previous(codepoint);
        mapped -= len + len_codepoint;
        mapped -= xorPeriod;
        mapped = mapper.next(mapped);
        codepoints[len_codepoint] = mapped;
        len_codepoint++;
      }
      return new String(codepoints, 0, len_codepoint);
    }
  }

  public static class AddAddTransform extends CharTransform {
    @Override
    public String apply(String in, char len, char xorPeriod) {
      CharStream stream = new CharStream(in);
      int len_codepoint = 0;
      int[] codepoints = new int[in.length()];
      while (stream.hasNext()) {
        int codepoint = stream.nextChar();
        CodePointMapper mapper = CodePointMapper.forCodePoint(codepoint);
        int mapped = mapper.previous(codepoint);
        mapped += len + len_codepoint;
        mapped += xorPeriod;
        mapped = mapper.next(mapped);
        codepoints[len_codepoint] = mapped;
        len_codepoint++;
      }
      return new String(codepoints, 0, len_codepoint);
    }
  }

  public abstract static class CharTransform {
    public abstract String apply(String in, char len, char arg);
  }

  public abstract static class SingleCharTransform {
    public abstract String apply(String in, char arg);
  }
}
