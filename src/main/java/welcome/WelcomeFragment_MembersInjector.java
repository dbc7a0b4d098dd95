/*
 * Sets the eventTracker field of a given WelcomeFragment; the private constructor keeps the class
 * from being instantiated.
 */
package welcome;

public final class WelcomeFragment_MembersInjector {
  private WelcomeFragment_MembersInjector() {
  }

  public static void injectEventTracker(welcome.WelcomeFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }
}
