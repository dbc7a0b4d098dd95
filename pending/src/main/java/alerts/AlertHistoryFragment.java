package alerts;

public class AlertHistoryFragment {
  @javax.inject.Inject
  public app.navigation.IntentNavigator eventTracker;

}
