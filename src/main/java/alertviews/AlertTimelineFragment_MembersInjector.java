/*
 * Assigns an AlertsRepository to an AlertTimelineFragment's alertRepository field in a single
 * static write.
 */
package alertviews;

public final class AlertTimelineFragment_MembersInjector {
  private AlertTimelineFragment_MembersInjector() {
  }

  public static void injectAlertRepository(alertviews.AlertTimelineFragment instance, alertsdata.AlertsRepository value) {
    instance.alertRepository = value;
  }
}
