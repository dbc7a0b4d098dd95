package vehiclestats;

public final class VehicleStatsViewModel_MembersInjector {
  private VehicleStatsViewModel_MembersInjector() {
  }

  public static void injectVehicleDetailRepository(app.vehicleicon.VehicleIconManager instance, app.vehicle.repository.VehicleIconRepository value) {
    instance.vehicleIconDetailRepository = value;
  }

  public static void injectIoDispatcher(app.vehicleicon.VehicleIconManager instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }
}
