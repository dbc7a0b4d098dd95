/*
 * Writes the VehicleIconRepository into the view model's vehicleDetailRepository field through one
 * static setter.
 */
package vehicledetails;

public final class VehicleDetailViewModel_MembersInjector {
  private VehicleDetailViewModel_MembersInjector() {
  }

  public static void injectVehicleDetailRepository(vehicledetails.VehicleDetailViewModel instance, app.vehicle.repository.VehicleIconRepository value) {
    instance.vehicleDetailRepository = value;
  }
}
