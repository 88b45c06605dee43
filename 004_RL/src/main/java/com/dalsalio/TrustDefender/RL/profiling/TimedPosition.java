/*
 * Holds a 3D position plus integer flags and a timestamp, all in public mutable fields.
 */
package com.dalsalio.TrustDefender.RL.profiling;

public class TimedPosition {
    public int flags;
    public long timestamp;
    public Vector3 position;

    public TimedPosition(int flags, float x, float y, float z, long timestamp) {
        position = new Vector3(x, y, z);
        this.flags = flags;
        this.timestamp = timestamp;
    }

    /**
     * Position-only form; flags and timestamp start at 0.
     */
    public TimedPosition(float x, float y, float z) {
        position = new Vector3(x, y, z);
        this.flags = 0;
        this.timestamp = 0;
    }
}
