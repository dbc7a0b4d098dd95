/*
 * Static setter writing an EventTracker into DriverScoreFragment's eventTracker field.
 */
package driverbadges;

public final class DriverScoreFragment_MembersInjector {
  private DriverScoreFragment_MembersInjector() {
  }

  public static void injectEventTracker(driverbadges.DriverScoreFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }
}
