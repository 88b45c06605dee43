/*
 * Holds one three-axis reading as a Vector3, together with an int source and a long timestamp.
 */
package com.dalsalio.TrustDefender.RL.codec;

public class MotionSample {
  public Vector3 vector;
  public int source;
  public long timestamp;

  public MotionSample(int source, float x, float y, float z, long timestamp) {
    this.vector = new Vector3(x, y, z);
    this.source = source;
    this.timestamp = timestamp;
  }

  /**
   * Builds a reading from the axis values alone, with source and timestamp left at 0.
   */
  public MotionSample(float x, float y, float z) {
    this.vector = new Vector3(x, y, z);
    this.source = 0;
    this.timestamp = 0;
  }
}
