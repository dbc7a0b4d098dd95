/*
 * Static helper that stores the given VehicleFilterRepository into the view model's
 * vehicleFilterRepository field.
 */
package app.vehiclefilter.viewmodel;

public final class VehicleFilterViewModel_MembersInjector {
  private VehicleFilterViewModel_MembersInjector() {
  }

  public static void injectVehicleFilterRepository(app.vehiclefilter.viewmodel.VehicleFilterViewModel instance, vehicle.filter.repository.VehicleFilterRepository value) {
    instance.vehicleFilterRepository = value;
  }
}
