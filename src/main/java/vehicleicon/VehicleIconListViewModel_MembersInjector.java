/*
 * Writes the icon repository into the icon list view model through one static setter.
 */
package vehicleicon;

public final class VehicleIconListViewModel_MembersInjector {
  private VehicleIconListViewModel_MembersInjector() {
  }

  public static void injectVehicleIconRepository(vehicleicon.VehicleIconListViewModel instance, app.vehicle.repository.VehicleIconRepository value) {
    instance.vehicleIconRepository = value;
  }
}
