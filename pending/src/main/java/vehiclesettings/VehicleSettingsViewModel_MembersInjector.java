package vehiclesettings;

public final class VehicleSettingsViewModel_MembersInjector {
  private VehicleSettingsViewModel_MembersInjector() {
  }

  public static void injectVehicleSettingsRepository(app.drivers.VehicleStateDataManager instance, app.vehicle.repository.VehicleStateRepository value) {
    instance.stateRepo = value;
  }

  public static void injectIoDispatcher(app.drivers.VehicleStateDataManager instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }
}
