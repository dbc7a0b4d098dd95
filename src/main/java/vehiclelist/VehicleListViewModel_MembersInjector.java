/*
 * Writes the socket repository into the vehicle list view model's field through a single static
 * setter.
 */
package vehiclelist;

public final class VehicleListViewModel_MembersInjector {
  private VehicleListViewModel_MembersInjector() {
  }

  public static void injectVehicleFragmentRepository(vehiclelist2.VehicleListViewModel instance, app.vehicle.VehicleSocketRepository value) {
    instance.vehicleFragmentRepository = value;
  }
}
