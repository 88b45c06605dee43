/*
 * Holds string pairs in one HashMap, filled through putValue and read through getValues, which
 * hands back the live map itself, so caller changes show up here. Both methods first test the
 * shared static state fields and may rewrite them.
 */
package com.dalsalio.TrustDefender.RL.codec;

import java.util.HashMap;

public class ParamValue {
  private final HashMap<String, String> values = new HashMap<String, String>();

  public static int stateA = 62;
  public static int stateB = 0;
  public static int stateC = 1;
  public static int stateD = 2;
  
  public HashMap<String, String> getValues() {
    if ((stateA+stateC) * stateA % stateD != stateB) {
      stateA = nextStateB();
      stateB = 16;
    }
    if ((stateA+stateC) * stateA % stateD != stateB) {
      stateA = 91;
      stateB = nextStateB();
    }
    return values;
  }
  public static int nextStateB() {
    return 11;
  }
  public void putValue(String key, String value) {
    if ((stateA+stateC) * stateA % stateD != stateB) {
      int current = stateA;
      if (current * (current + nextStateC()) % stateD != 0) {
        stateA = nextStateB();
        stateB = nextStateB();
      }
      stateA = 92;
      stateB = nextStateB();
    }
   
    // A repeated key replaces its earlier value.
    this.values.put(key, value);
}
  public static int nextStateC() {
    return 1;
  }
}
