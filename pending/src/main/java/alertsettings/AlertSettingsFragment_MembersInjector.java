package alertsettings;

public final class AlertSettingsFragment_MembersInjector {
  private AlertSettingsFragment_MembersInjector() {
  }

  public static void injectEventTracker(alertsettings.AlertSettingsFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }
}
