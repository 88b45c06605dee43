/*
 * Wraps a HashMap of string keys to string values: put stores or replaces the value for a key, and
 * getValues hands back the map object itself, so changes made through that reference are seen by
 * later calls. The static control fields are shared by every instance and updated along the way,
 * but what is stored and returned never depends on them.
 */
package com.dalsalio.TrustDefender.RL.codepoint;

import java.util.HashMap;

/**
 * A map of string keys to string values.
 */

public class StringStore {
    /**
     * One map per instance; HashMap accepts null keys and values, defines no iteration order and
     * is not synchronized, so concurrent calls on one store share it unguarded.
     */
    private final HashMap<String, String> map = new HashMap<String, String>();

    /**
     * Returns the same map each time, not a copy; every switch value and loop condition here is
     * constant, so control reaches the return on the first pass.
     */
    public HashMap<String, String> getValues() {
        int twentySeven = StringStore.getTwentySeven();
        switch (twentySeven*(twentySeven+controlH) % controlI){
            case 0:
                break;
            default:
                controlH = 21;
        }
        while (true) {
            if ((((3 + 3*3)%2+1)==1) || (((4*(4+1))%2)==0)) {
                while (true) {
                    switch ((3 + 3*3)%2+1) {
                        case 0:
                            continue;
                        case 1:
                            break;
                    }
                    while (true) {
                        switch ((3 + 3*3)%2+1) {
                            case 0:
                                continue;
                        }
                        if ((controlJ + controlH) * controlJ % StringStore.getTwo() != controlK) {
                            controlJ = 9;
                            controlK = 79;
                        }
                        return map;
                    }

                }
            }
        }
    }

    public static int getTwentySeven() {
        return 27;
    }

    public static int getTwo() {
        return 2;
    }

    /**
     * Static, so all instances read and overwrite the same values.
     */
    public static int controlH = 1;
    public static int controlI = 2;
    public static int controlJ = 73;
    public static int controlK = 0;

    /**
     * Stores value under key, replacing any earlier value; the condition is constant true, so
     * every call does exactly one put and then returns by one of the paths below.
     */
    public void put(String key, String value) {
        while (true) {
            if ((((3 + 3*3)%2+1)==1) || (((4*(4+1))%2)==0)) {
                map.put(key, value);
                // With controlI at 2 this is the parity of controlJ * (controlJ + controlH);
                // initially 73 * 74 = 5402 is even, so case 0 breaks out to the final return.
                switch (controlJ * (controlJ + controlH) % controlI) {
                    case 0:
                        break;
                    default:
                        controlJ = 93;
                        while (true) {
                            switch ((3 + 3*3)%2+1) {
                                case 0:
                                    continue;
                                case 1:
                                    break;

                            }
                            while (true) {
                                switch (4*(4+1)%2) {
                                    case 0:
                                        break;
                                    case 1:
                                        continue;
                                }
                                controlK = getTwentySeven();
                                switch (controlJ * (controlJ + controlH) % controlI) {
                                    case 0:
                                        return;
                                    default:
                                        controlJ = StringStore.getTwentySeven();
                                        controlK = 66;
                                        return;
                                }
                            }
                        }
                }
                return;
            }
        }
    }
}
