/*
 * Static setter that assigns an EventTracker to an AlertTypesFragment's public field.
 */
package alerts;

public final class AlertTypesFragment_MembersInjector {
  private AlertTypesFragment_MembersInjector() {
  }

  public static void injectEventTracker(alerts.AlertTypesFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }
}
