package onboardingsteps;

public final class OnboardingStepFragment_MembersInjector {
  private OnboardingStepFragment_MembersInjector() {
  }

  public static void injectEventTracker(onboardingsteps.OnboardingStepFragment instance, app.navigation.IntentNavigator value) {
    instance.eventTracker = value;
  }
}
