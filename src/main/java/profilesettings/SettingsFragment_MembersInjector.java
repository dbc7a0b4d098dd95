/*
 * Assigns an EventTracker to a SettingsFragment's eventTracker field through one static method.
 */
package profilesettings;

public final class SettingsFragment_MembersInjector {
  private SettingsFragment_MembersInjector() {
  }

  public static void injectEventTracker(profilesettings.SettingsFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }
}
