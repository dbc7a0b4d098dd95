/*
 * Static setter that assigns an EventTracker to an AlertHistoryFragment's public field; not
 * instantiable.
 */
package alerts;

public final class AlertHistoryFragment_MembersInjector {
  private AlertHistoryFragment_MembersInjector() {
  }

  public static void injectEventTracker(alerts.AlertHistoryFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }
}
