/*
 * Stores the given AlertsRepository into an AlertMapFragment's alertRepository field, nothing
 * more.
 */
package alertviews;

public final class AlertMapFragment_MembersInjector {
  private AlertMapFragment_MembersInjector() {
  }

  public static void injectAlertRepository(alertviews.AlertMapFragment instance, alertsdata.AlertsRepository value) {
    instance.alertRepository = value;
  }
}
