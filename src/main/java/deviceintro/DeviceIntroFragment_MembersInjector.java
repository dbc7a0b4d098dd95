/*
 * Writes the EventTracker into DeviceIntroFragment.eventTracker; it is a static-only holder with a
 * private constructor.
 */
package deviceintro;

public final class DeviceIntroFragment_MembersInjector {
  private DeviceIntroFragment_MembersInjector() {
  }

  public static void injectEventTracker(deviceintro.DeviceIntroFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }
}
