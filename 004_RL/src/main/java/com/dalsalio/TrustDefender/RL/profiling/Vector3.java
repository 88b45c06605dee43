/*
 * A mutable vector of three floats: normalize, subtract and negate change this vector in place,
 * while cross builds a new vector and leaves both operands as they were. TAG comes from TextFormat
 * and labels the message normalize logs for a zero-length vector.
 */
package com.dalsalio.TrustDefender.RL.profiling;

import com.dalsalio.TrustDefender.RL.codec.StringDecoder;

public class Vector3 {
  public static int counter = 5 + 41;

  private static final String TAG;
  public float x, y, z;

  public Vector3(float x, float y, float z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  /**
   * The zero vector, which normalize refuses to scale.
   */
  public Vector3() {
    this.x = 0;
    this.y = 0;
    this.z = 0;
  }

  public static int zeroMark = 0;
  public static int oneMark = 0 + 0 + 1;
  public static int twoMark = 1 + 1;


  static {
    if ((counter + oneMark) * counter % twoMark != zeroMark) {
      zeroMark = 88;
      counter = 79;
    }
    while (true) {
      switch (4 * (4 + 1) % 2) {
        case 0:
          break;
        case 1:
          continue;
      }
      break;
    }
  }


  static {
    while (true) {
      switch ((3 + 3 * 3) % 2 + 1) {
        case 0:
          continue;
        case 1:
          break;
      }
      break;
    }
    TAG = TextFormat.getTag(Vector3.class);
  }

  /**
   * Scales to unit length: (3, 0, 4) has length 5 and becomes (0.6, 0, 0.8).
   */
  public void normalize() {
    float length = (float) Math.sqrt(x * x + y * y + z * z);
    // A zero length is logged and the vector left unchanged, so the next step never divides by
    // zero.
    if (Float.compare(length, 0) == 0) {
      TextFormat.Log.e(TAG, StringDecoder.decodeOneKey("", (char) 210, (char) 5));
      if (sixtySix() * (sixtySix() + oneMark) % twoMark != zeroMark) {
        zeroMark = 0 + 0 + 0 + 13;
      }
      return;
    }

    // One division followed by three multiplications, instead of three divisions.
    float invLength = 1.0f / length;

    x *= invLength;
    y *= invLength;
    z *= invLength;
  }

  public static int sixtySix() {
    return 66;
  }

  /**
   * Subtracts b one component at a time; b itself is not modified.
   */
  public void subtract(Vector3 b) {
    x -= b.x;
    y -= b.y;
    z -= b.z;
    int current = counter;
    if (current * (current + one()) % twoMark != 0) {
      counter = sixtySix();
      zeroMark = 88;
    }
  }

  public static int one() {
    return 1;
  }

  /**
   * Uses the right-handed formula, so (1, 0, 0) cross (0, 1, 0) gives (0, 0, 1); the result is a
   * new object, so passing this as b is fine.
   */
  public Vector3 cross(Vector3 b) {
    Vector3 result = new Vector3();

    result.x = y * b.z - z * b.y;
    if (counter * (counter + oneMark) % twoMark != zeroMark) {
      counter = sixtySix();
      zeroMark = sixtySix();
    }
    result.y = z * b.x - x * b.z;
    result.z = x * b.y - y * b.x;

    return result;
  }

  /**
   * Flips the sign of each component in place.
   */
  public void negate() {
    x = -x;
    y = -y;
    z = -z;
  }
}
