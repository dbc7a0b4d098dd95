/*
 * Fills an AlertListDataManager's repository and dispatcher fields by direct writes; each setter
 * touches one field, so call order does not matter.
 */
package alertsdata;

public final class AlertListDataManager_MembersInjector {
  private AlertListDataManager_MembersInjector() {
  }

  public static void injectAlertListRepository(alertsdata.AlertListDataManager instance, alertsdata.AlertsRepository value) {
    instance.alertListRepository = value;
  }

  public static void injectIoDispatcher(alertsdata.AlertListDataManager instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.ioDispatcher = value;
  }
}
