package alertviews;

public final class AlertDetailFragment_MembersInjector {
  private AlertDetailFragment_MembersInjector() {
  }

  public static void injectAlertRepository(alerts.viewmodel.AlertDetailBottomSheetViewModel instance, alertsdata.AlertsRepository value) {
    instance.alertsAndSubscriptionRepository = value;
  }
}
