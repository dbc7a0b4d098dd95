package alertsettings;

public class AlertRecipientsFragment {
  @javax.inject.Inject
  public app.navigation.IntentNavigator eventTracker;

}
