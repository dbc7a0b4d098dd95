package alertsettings;

public final class AlertSettingsFragment_MembersInjector {
  private AlertSettingsFragment_MembersInjector() {
  }

  public static void injectEventTracker(app.language.LanguageSelectionFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
