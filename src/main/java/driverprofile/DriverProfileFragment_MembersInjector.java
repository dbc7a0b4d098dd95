/*
 * Static setter writing an EventTracker into DriverProfileFragment's eventTracker field; the class
 * cannot be instantiated.
 */
package driverprofile;

public final class DriverProfileFragment_MembersInjector {
  private DriverProfileFragment_MembersInjector() {
  }

  public static void injectEventTracker(driverprofile.DriverProfileFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }
}
