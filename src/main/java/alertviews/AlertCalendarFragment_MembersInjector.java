/*
 * Writes the given AlertsRepository into an AlertCalendarFragment's alertRepository field; the
 * private constructor prevents instances.
 */
package alertviews;

public final class AlertCalendarFragment_MembersInjector {
  private AlertCalendarFragment_MembersInjector() {
  }

  public static void injectAlertRepository(alertviews.AlertCalendarFragment instance, alertsdata.AlertsRepository value) {
    instance.alertRepository = value;
  }
}
