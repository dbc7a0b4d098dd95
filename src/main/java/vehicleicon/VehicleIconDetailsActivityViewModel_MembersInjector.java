/*
 * Writes the icon repository into the icon details view model through a single static setter.
 */
package vehicleicon;

public final class VehicleIconDetailsActivityViewModel_MembersInjector {
  private VehicleIconDetailsActivityViewModel_MembersInjector() {
  }

  public static void injectVehicleIconDetailRepository(com.ixlevio.vehicle1.viewModels.VehicleIconDetailsActivityViewModel instance, app.vehicle.repository.VehicleIconRepository value) {
    instance.vehicleIconDetailRepository = value;
  }
}
