/*
 * Assigns an EventTracker to DeviceHealthFragment.eventTracker through one static method; the
 * class cannot be instantiated from outside.
 */
package devicehealth;

public final class DeviceHealthFragment_MembersInjector {
  private DeviceHealthFragment_MembersInjector() {
  }

  public static void injectEventTracker(devicehealth.DeviceHealthFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }
}
