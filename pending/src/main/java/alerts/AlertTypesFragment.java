package alerts;

public class AlertTypesFragment {
  @javax.inject.Inject
  public app.navigation.IntentNavigator eventTracker;

}
