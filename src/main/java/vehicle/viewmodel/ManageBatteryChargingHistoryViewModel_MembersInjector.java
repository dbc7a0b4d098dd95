/*
 * Writes the EV detail repository into the charging history view model's field; the class cannot
 * be instantiated.
 */
package vehicle.viewmodel;

public final class ManageBatteryChargingHistoryViewModel_MembersInjector {
  private ManageBatteryChargingHistoryViewModel_MembersInjector() {
  }

  public static void injectVehicleEvDetailRepository(vehicle.viewmodel.ManageBatteryChargingHistoryViewModel instance, app.vehicle.repository.VehicleEvDetailRepository value) {
    instance.vehicleEvDetailRepository = value;
  }
}
