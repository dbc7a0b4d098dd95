/*
 * Static helpers that store the icon repository and a coroutine dispatcher into a
 * VehicleIconManager's fields. Each setter writes only its own field, so call order does not
 * matter.
 */
package app.vehicleicon;

public final class VehicleIconManager_MembersInjector {
  private VehicleIconManager_MembersInjector() {
  }

  public static void injectVehicleIconDetailRepository(app.vehicleicon.VehicleIconManager instance, app.vehicle.repository.VehicleIconRepository value) {
    instance.vehicleIconDetailRepository = value;
  }

  public static void injectDefaultDispatcher(app.vehicleicon.VehicleIconManager instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }
}
