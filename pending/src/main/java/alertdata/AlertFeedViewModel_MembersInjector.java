package alertdata;

public final class AlertFeedViewModel_MembersInjector {
  private AlertFeedViewModel_MembersInjector() {
  }

  public static void injectAlertRepository(alertsdata.AlertListDataManager instance, alertsdata.AlertsRepository value) {
    instance.alertListRepository = value;
  }

  public static void injectDefaultDispatcher(alertsdata.AlertListDataManager instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.ioDispatcher = value;
  }
}
