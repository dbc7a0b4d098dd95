package alertviews;

public final class AlertSummaryFragment_MembersInjector {
  private AlertSummaryFragment_MembersInjector() {
  }

  public static void injectAlertRepository(alerts.viewmodel.AlertDetailListViewModel instance, alertsdata.AlertsRepository value) {
    instance.alertsAndSubscriptionRepository = value;
  }
}
