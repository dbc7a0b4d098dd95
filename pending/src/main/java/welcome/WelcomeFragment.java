package welcome;

public class WelcomeFragment {
  @javax.inject.Inject
  public app.navigation.IntentNavigator eventTracker;

}
