package onboardingsteps;

public class OnboardingStepFragment {
  @javax.inject.Inject
  public app.navigation.IntentNavigator eventTracker;

}
