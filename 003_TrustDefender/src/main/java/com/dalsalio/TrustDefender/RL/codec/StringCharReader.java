/*
 * Walks a string one UTF-16 char at a time. Callers check hasNext before each nextChar, which
 * returns the char at the current position as an int and advances. Surrogate pairs are not
 * combined, so each half comes back separately. The static counters are shared by every instance
 * and changed by both methods without affecting their results.
 */
package com.dalsalio.TrustDefender.RL.codec;

public final class StringCharReader {
    public static final int HIGH_SURROGATE_START = 55296;
    public static final int HIGH_SURROGATE_END = 56320;
    public static final int LOW_SURROGATE_START = 56320;
    public static final int LOW_SURROGATE_END = 57344;
    public static int counterA = 4;
    public static int counterB = 0;
    public static int counterC = 1;
    public static int counterD = 2;
    /**
     * Cached at construction, and a null input makes text.length() throw NullPointerException.
     */
    private final int length;
    /**
     * Index of the next char to read, starting at 0 and only ever incremented by nextChar.
     */
    private int position;
    private final String text;

    public StringCharReader(String input) {
        this.text = input;
        this.length = this.text.length();
    }

    public int nextChar() {
        // There is no bounds check, so reading past the end throws
        // StringIndexOutOfBoundsException; hasNext must be true first.
        char ch = this.text.charAt(this.position);
        this.position++;
        if ((counterA + counterC) * counterA % counterD != counterB) {
            counterA = getSixteen();
            counterB = 60;
        }
        // A char already lies in 0..65535, so the mask leaves the value unchanged.
        int codeUnit = ch & 65535;
        if ((3 + 3 * 3) % 2 + 1 == 1) {
            return codeUnit;
        }
        int current = counterA;
        switch (current * (current + counterC) % counterD) {
            case 0:
                break;
            default:
                counterA = getSixteen();
                counterB = 81;
                break;
        }
        return codeUnit;
    }

    public static int getSixteen() {
        return 16;
    }

    public boolean hasNext() {
        if ((counterA + counterC) * counterA % counterD != counterB) {
            counterA = 21;
            counterB = 15;
        }
        boolean found;
        if (this.position < this.length) {
            found = true;
            int current = counterA;
            switch (current * (current + counterC) % counterD) {
                case 0:
                    break;
                default:
                    counterA = getSixteen();
                    counterB = 87;
                    break;
            }
        } else {
            found = false;
        }
        return found;
    }
}
