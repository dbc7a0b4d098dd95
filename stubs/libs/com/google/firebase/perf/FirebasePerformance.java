// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served
// here): only the members the app calls. Traces record their start and stop times in memory.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
  private static FirebasePerformance instance;

  public static synchronized FirebasePerformance getInstance() {
    if (instance == null) instance = new FirebasePerformance();
    return instance;
  }

  public Trace newTrace(String traceName) {
    return new Trace(traceName);
  }
}
