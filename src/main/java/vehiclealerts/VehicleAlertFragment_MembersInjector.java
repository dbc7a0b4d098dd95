/*
 * Writes the event tracker into the alert fragment through a single static setter.
 */
package vehiclealerts;

public final class VehicleAlertFragment_MembersInjector {
  private VehicleAlertFragment_MembersInjector() {
  }

  public static void injectEventTracker(vehiclealerts.VehicleAlertFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }
}
