/*
 * Writes the EV detail repository into the charging view model's field through one static setter.
 */
package vehicle.viewmodel;

public final class ManageBatteryChargingViewModel_MembersInjector {
  private ManageBatteryChargingViewModel_MembersInjector() {
  }

  public static void injectVehicleEvDetailRepository(vehicle.viewmodel.ManageBatteryChargingViewModel instance, app.vehicle.repository.VehicleEvDetailRepository value) {
    instance.vehicleEvDetailRepository = value;
  }
}
