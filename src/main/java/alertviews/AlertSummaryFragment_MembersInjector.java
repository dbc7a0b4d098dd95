/*
 * Sets an AlertSummaryFragment's alertRepository field from the given value; a null argument
 * clears the field.
 */
package alertviews;

public final class AlertSummaryFragment_MembersInjector {
  private AlertSummaryFragment_MembersInjector() {
  }

  public static void injectAlertRepository(alertviews.AlertSummaryFragment instance, alertsdata.AlertsRepository value) {
    instance.alertRepository = value;
  }
}
