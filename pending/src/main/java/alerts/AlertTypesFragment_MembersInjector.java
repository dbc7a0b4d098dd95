package alerts;

public final class AlertTypesFragment_MembersInjector {
  private AlertTypesFragment_MembersInjector() {
  }

  public static void injectEventTracker(alerts.AlertTypesFragment instance, app.navigation.IntentNavigator value) {
    instance.eventTracker = value;
  }
}
