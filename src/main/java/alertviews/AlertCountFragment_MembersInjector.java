/*
 * Assigns an AlertsRepository to an AlertCountFragment's alertRepository field; static use only,
 * no instances.
 */
package alertviews;

public final class AlertCountFragment_MembersInjector {
  private AlertCountFragment_MembersInjector() {
  }

  public static void injectAlertRepository(alertviews.AlertCountFragment instance, alertsdata.AlertsRepository value) {
    instance.alertRepository = value;
  }
}
