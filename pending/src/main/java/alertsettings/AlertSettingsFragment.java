package alertsettings;

public class AlertSettingsFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

}
