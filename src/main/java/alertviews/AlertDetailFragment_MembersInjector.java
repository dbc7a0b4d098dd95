/*
 * Static helper that stores an AlertsRepository in an AlertDetailFragment's alertRepository field.
 */
package alertviews;

public final class AlertDetailFragment_MembersInjector {
  private AlertDetailFragment_MembersInjector() {
  }

  public static void injectAlertRepository(alertviews.AlertDetailFragment instance, alertsdata.AlertsRepository value) {
    instance.alertRepository = value;
  }
}
