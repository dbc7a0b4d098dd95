/*
 * Writes the history repository into the no-tracking-device fragment through a single static
 * setter.
 */
package vehiclefragment;

public final class NoTrackingDeviceFragment_MembersInjector {
  private NoTrackingDeviceFragment_MembersInjector() {
  }

  public static void injectVehicleHistoryRepository(com.ixlevio.landing.vehiclefragment.fragment.NoTrackingDeviceFragment instance, app.vehicle.history.VehicleHistoryRepository value) {
    instance.vehicleHistoryRepository = value;
  }
}
