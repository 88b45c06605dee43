/*
 * Steps through a string one UTF-16 code unit at a time: read returns the unit at the current
 * position and moves past it, and hasRemaining reports whether any unit is left, so callers check
 * it before each read. Results depend only on the string and the position; the public static int
 * fields are shared by every instance and may be rewritten by both methods.
 */
package com.dalsalio.TrustDefender.RL.socket;

public final class CodeUnitReader {
    /**
     * These are 0xE000, 0xD800 and 0xDC00, the UTF-16 surrogate and private-use boundaries.
     */
    public static final int PRIVATE_USE_START = 57344;
    public static final int HIGH_SURROGATE_START = 55296;
    public static final int LOW_SURROGATE_START = 56320;
    public static final int HIGH_SURROGATE_END = 56320;
    public static int stateC = 37;
    public static int stateD = 0;
    public static int stateE = 1;
    public static int modulusB = 2;
    private final String text;
    private final int length;
    /**
     * Index of the next unit to read; it starts at zero and only read increases it.
     */
    private int position;

    /**
     * A null text fails here with a NullPointerException from length().
     */
    public CodeUnitReader(String text) {
        this.text = text;
        this.length = text.length();
    }

    // Returns the next UTF-16 code unit and advances the position.
    public int read() {
        try {
            switch (stateC * (stateC + constantOneValue()) % modulusB) {
                case 0:
                    break;
                default: {
                    stateC = 35;
                    stateD = 87;
                    break;
                }
            }
            // Past the end, charAt throws StringIndexOutOfBoundsException before position is
            // advanced, so the reader stays at its length.
            char unit = text.charAt(position);
loop0:      while (true) {
loop1:          switch (4 * (4 + 1) % 2) {
                    case 0:
                        break;
                    case 1:
                        continue;
                    default:
                        while (true) {
                            switch ((3 + 3 * 3) % 2 + 1) {
                                case 0:
                                    continue loop0;
                                case 1:
                                    break loop1;
                                default:
                                    continue;
                            }
                        }
                }
                if ((stateC + stateE) * stateC % modulusB != stateD) {
                    stateC = 29;
                    stateD = constantEightyTwo();
                }
                position++;
                // The mask leaves the unit's value unchanged, giving 0 to 65535; for example, 'A'
                // returns 65.
                return unit & '\uffff';
            }
        } catch (Exception e) {
            throw e;
        }
    }

    public static int constantEightyTwo() {
        return 82;
    }

    public static int constantOneValue() {
        return 1;
    }

    public boolean hasRemaining() {
        try {
            int check = (stateC + constantOneValue()) * stateC % modulusB;
            if ((stateC + stateE) * stateC % modulusB != stateD) {
                stateC = 27;
                stateD = 21;
            }
            if (check != stateD) {
                stateC = constantEightyTwo();
                stateD = constantEightyTwo();
            }
            return this.position < this.length;
        } catch (Exception e) {
            throw e;
        }
    }
}
