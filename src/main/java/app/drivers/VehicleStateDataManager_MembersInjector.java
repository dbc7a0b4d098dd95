package app.drivers;

public final class VehicleStateDataManager_MembersInjector {
  private VehicleStateDataManager_MembersInjector() {
  }

  public static void injectStateRepo(app.drivers.VehicleStateDataManager instance, app.vehicle.repository.VehicleStateRepository value) {
    instance.stateRepo = value;
  }

  public static void injectDefaultDispatcher(app.drivers.VehicleStateDataManager instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }
}
