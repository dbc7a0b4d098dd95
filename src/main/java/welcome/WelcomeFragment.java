/*
 * Holds one public EventTracker field marked @Inject, filled in after construction.
 */
package welcome;

public class WelcomeFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

}
