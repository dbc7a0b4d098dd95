package alertsettings;

public final class AlertRecipientsFragment_MembersInjector {
  private AlertRecipientsFragment_MembersInjector() {
  }

  public static void injectEventTracker(alertsettings.AlertRecipientsFragment instance, app.navigation.IntentNavigator value) {
    instance.eventTracker = value;
  }
}
