/*
 * Writes OnboardingStepFragment.eventTracker from a static method that only assigns the given
 * value.
 */
package onboardingsteps;

public final class OnboardingStepFragment_MembersInjector {
  private OnboardingStepFragment_MembersInjector() {
  }

  public static void injectEventTracker(onboardingsteps.OnboardingStepFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }
}
