/*
 * Fills four fields of an AllVehicleMapViewModel: the vehicle repository, the marker helper, a
 * default dispatcher and a MainCoroutineDispatcher. The view model sits in package app.map.marker,
 * so each assigned field must be public for these writes from package allvehicles to compile.
 */
package allvehicles;

public final class AllVehicleMapViewModel_MembersInjector {
  private AllVehicleMapViewModel_MembersInjector() {
  }

  public static void injectVehicleRepo(app.map.marker.AllVehicleMapViewModel instance, repository.VehiclesRepository value) {
    instance.vehicleRepo = value;
  }

  public static void injectMapUtils(app.map.marker.AllVehicleMapViewModel instance, app.common.VehicleMarkerHelper value) {
    instance.mapUtils = value;
  }

  public static void injectDefaultCoroutineDispatcher(app.map.marker.AllVehicleMapViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultCoroutineDispatcher = value;
  }

  public static void injectMainCoroutineDispatcher(app.map.marker.AllVehicleMapViewModel instance, kotlinx.coroutines.MainCoroutineDispatcher value) {
    instance.mainCoroutineDispatcher = value;
  }
}
