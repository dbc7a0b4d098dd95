package allvehicles;

public final class AllVehicleMapViewModel_MembersInjector {
  private AllVehicleMapViewModel_MembersInjector() {
  }

  public static void injectVehicleStatusRepository(app.map.marker.AllVehicleMapViewModel instance, repository.VehiclesRepository value) {
    instance.vehicleRepo = value;
  }

  public static void injectAddressResolver(app.map.marker.AllVehicleMapViewModel instance, app.common.VehicleMarkerHelper value) {
    instance.mapUtils = value;
  }

  public static void injectIoDispatcher(app.map.marker.AllVehicleMapViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultCoroutineDispatcher = value;
  }

  public static void injectMainDispatcher(app.map.marker.AllVehicleMapViewModel instance, kotlinx.coroutines.MainCoroutineDispatcher value) {
    instance.mainCoroutineDispatcher = value;
  }
}
