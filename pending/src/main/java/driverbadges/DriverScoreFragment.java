package driverbadges;

public class DriverScoreFragment {
  @javax.inject.Inject
  public app.navigation.IntentNavigator eventTracker;

}
