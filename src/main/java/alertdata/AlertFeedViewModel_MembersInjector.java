/*
 * Static setters that write the alerts repository and the default coroutine dispatcher into an
 * AlertFeedViewModel's public fields; the class cannot be instantiated.
 */
package alertdata;

public final class AlertFeedViewModel_MembersInjector {
  private AlertFeedViewModel_MembersInjector() {
  }

  public static void injectAlertRepository(alertdata.AlertFeedViewModel instance, alertsdata.AlertsRepository value) {
    instance.alertRepository = value;
  }

  public static void injectDefaultDispatcher(alertdata.AlertFeedViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }
}
