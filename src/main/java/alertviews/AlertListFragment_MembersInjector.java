/*
 * Two static writes set an AlertListFragment's repository and dispatcher fields; each touches one
 * field, so their order does not matter.
 */
package alertviews;

public final class AlertListFragment_MembersInjector {
  private AlertListFragment_MembersInjector() {
  }

  public static void injectAlertRepository(alertviews.AlertListFragment instance, alertsdata.AlertsRepository value) {
    instance.alertRepository = value;
  }

  public static void injectIoDispatcher(alertviews.AlertListFragment instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.ioDispatcher = value;
  }
}
