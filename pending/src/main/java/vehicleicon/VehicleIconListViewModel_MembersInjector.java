package vehicleicon;

public final class VehicleIconListViewModel_MembersInjector {
  private VehicleIconListViewModel_MembersInjector() {
  }

  public static void injectVehicleIconRepository(vehicle.viewmodel.ManageBatteryChargingHistoryViewModel instance, app.vehicle.repository.VehicleEvDetailRepository value) {
    instance.vehicleEvDetailRepository = value;
  }
}
