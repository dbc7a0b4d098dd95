/*
 * A Dagger Factory for EventTracker with no dependencies: each get() call builds a new
 * EventTracker through newInstance(), and nothing is cached.
 */
package analytics;

public final class EventTracker_Factory implements dagger.internal.Factory<analytics.EventTracker> {

  private EventTracker_Factory() {
  }

  @Override
  public analytics.EventTracker get() {
    return newInstance();
  }

  public static EventTracker_Factory create() {
    return new EventTracker_Factory();
  }

  public static analytics.EventTracker newInstance() {
    return new analytics.EventTracker();
  }
}
