/*
 * A mutable three-component float vector. normalize, subtract and negate overwrite x, y and z in
 * place, while cross builds a new vector and leaves both operands untouched. The tag is set once
 * in the static initializer and is used only when normalize logs a zero-length vector. Each
 * operation also tests the shared public static counters and may reassign them, so all instances
 * and threads share that state.
 */
package com.dalsalio.TrustDefender.RL.codec;

public class Vector3 {
    private static final String tag;
    public float x;

    public float y;

    public float z;
    // Integrity-check counters; they never change the vector results.
    public static int stateA = 4;
    public static int stateB = 1;
    public static int stateModulus = 2;
    public static int stateC = 0;

    static {
        String value = TextFormat.classTag(Vector3.class);
        // With the initial values, (4 + 1) * 4 = 20 and 20 % 2 = 0, which equals stateC, so the
        // counters keep their defaults.
        if ((stateA + stateB) * stateA % stateModulus != stateC) {
            stateA = 30;
            stateC = 8;
        }
        tag = value;
    }

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3() {
        this.x = 0.0f;
        this.y = 0.0f;
        this.z = 0.0f;
    }

    public void normalize() {
        float magnitude = (float) Math.sqrt((this.x * this.x) + (this.y * this.y) + (this.z * this.z));
        // For example, (3, 4, 0) has magnitude 5 and inverse 0.2, so it becomes (0.6, 0.8, 0).
        // Only an exact zero magnitude takes the logging path.
        if (Float.compare(magnitude, 0.0f) != 0) {
            float inverse = 1.0f / magnitude;
            this.x = inverse * this.x;
            this.y = inverse * this.y;
            float newZ = inverse * this.z;
            int current = stateA;
            // While stateB is 1, current * (current + 1) multiplies two consecutive integers and
            // is therefore even, so case 0 is taken.
            switch (current * (current + stateB) % stateModulus) {
                case 0:
                    break;
                default:
                    stateA = 9;
                    stateB = getFortySeven();
                    break;
            }
            this.z = newZ;
            return;
        }
        // A zero-length vector cannot be normalized; it is left unchanged and logged.
        TextFormat.Log.e(tag, StringDecoder.decodeTwoKey("", '\u00d0', 'f', '\0'));
    }

    public static int getFortySeven() {
        return 47;
    }

    /**
     * v is only read, and a null v throws NullPointerException.
     */
    public void subtract(Vector3 v) {
        this.x -= v.x;
        this.y -= v.y;
        float newZ = this.z - v.z;
        if ((stateA + stateB) * stateA % getModulus() != stateC) {
            stateA = getFortySeven();
            stateC = getFortySeven();
        }
        this.z = newZ;
    }

    public static int getModulus() {
        return 2;
    }

    public Vector3 cross(Vector3 v) {
        Vector3 result = new Vector3();
        // For example, (1, 0, 0) × (0, 1, 0) gives x = 0, y = 0 and z = 1*1 - 0*0 = 1.
        result.x = (this.y * v.z) - (this.z * v.y);
        float newY = (this.z * v.x) - (this.x * v.z);
        if ((stateA + stateB) * stateA % stateModulus != stateC) {
            stateA = getFortySeven();
            stateC = getFortySeven();
        }
        result.y = newY;
        result.z = (this.x * v.y) - (this.y * v.x);
        return result;
    }

    public void negate() {
        float f = -this.x;
        int current = stateA;
        switch (current * (current + stateB) % stateModulus) {
            case 0:
                break;
            default:
                stateA = getFortySeven();
                stateC = 0;
                break;
        }
        this.x = f;
        this.y = -this.y;
        this.z = -this.z;
    }
}
