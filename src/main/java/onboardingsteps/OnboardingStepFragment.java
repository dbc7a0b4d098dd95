/*
 * Carries one field-injected EventTracker, which stays null until injection runs.
 */
package onboardingsteps;

public class OnboardingStepFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

}
