// Stand-in for Firebase Performance's Trace (not served here): a named span with its start and
// stop times (System.nanoTime); a trace starts and stops once.
package com.google.firebase.perf.metrics;

public class Trace {
  private final String name;
  private long startNanos = -1;
  private long stopNanos = -1;

  public Trace(String name) {
    this.name = name;
  }

  public void start() {
    if (startNanos < 0) startNanos = System.nanoTime();
  }

  public void stop() {
    if (startNanos >= 0 && stopNanos < 0) stopNanos = System.nanoTime();
  }

  public String getName() {
    return name;
  }

  /** Milliseconds between start and stop, or -1 while the trace has not both started and stopped. */
  public long getDurationMillis() {
    return stopNanos < 0 ? -1 : (stopNanos - startNanos) / 1_000_000;
  }
}
