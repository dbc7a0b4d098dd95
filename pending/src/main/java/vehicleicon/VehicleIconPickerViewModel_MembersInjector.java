package vehicleicon;

public final class VehicleIconPickerViewModel_MembersInjector {
  private VehicleIconPickerViewModel_MembersInjector() {
  }

  public static void injectVehicleIconRepository(vehicle.viewmodel.ManageBatteryChargingViewModel instance, app.vehicle.repository.VehicleEvDetailRepository value) {
    instance.vehicleEvDetailRepository = value;
  }
}
