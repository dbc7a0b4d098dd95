/*
 * Writes an AlertsRepository into an AlertStatsFragment's alertRepository field; the class has no
 * instances.
 */
package alertviews;

public final class AlertStatsFragment_MembersInjector {
  private AlertStatsFragment_MembersInjector() {
  }

  public static void injectAlertRepository(alertviews.AlertStatsFragment instance, alertsdata.AlertsRepository value) {
    instance.alertRepository = value;
  }
}
