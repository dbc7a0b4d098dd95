/*
 * Writes the fault repository into the fault view model's field through one static setter.
 */
package vehicle.viewmodel;

public final class VehicleFaultViewModel_MembersInjector {
  private VehicleFaultViewModel_MembersInjector() {
  }

  public static void injectVehicleFaultRepository(vehicle.viewmodel.VehicleFaultViewModel instance, app.vehicle.repository.VehicleFaultRepository value) {
    instance.vehicleFaultRepository = value;
  }
}
