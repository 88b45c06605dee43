package com.dalsalio.TrustDefender;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Answers a request for files: each requested path that exists on the device.
 */
public class ResultCollector {
  private ResultCollector() {
  }

  public static List<String> collect(ContextHolder holder, List<String> paths) {
    List<String> found = new ArrayList<>();
    for (String path : paths) {
      if (path != null && new File(path).exists()) {
        found.add(path);
      }
    }
    return found;
  }
}
