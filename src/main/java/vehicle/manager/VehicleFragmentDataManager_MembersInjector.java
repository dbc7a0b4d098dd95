/*
 * Each static setter writes one dependency straight into a field of the data manager. No setter
 * checks its value, so a null is stored as it is.
 */
package vehicle.manager;

public final class VehicleFragmentDataManager_MembersInjector {
  private VehicleFragmentDataManager_MembersInjector() {
  }

  public static void injectVehiclesRepository(vehicle.manager.VehicleFragmentDataManager instance, repository.VehiclesRepository value) {
    instance.vehiclesRepository = value;
  }

  public static void injectMapUtils(vehicle.manager.VehicleFragmentDataManager instance, app.common.VehicleMarkerHelper value) {
    instance.mapUtils = value;
  }

  /**
   * The store arrives wrapped in dagger.Lazy, so the field holds a handle whose get() supplies the
   * store, not the store itself.
   */
  public static void injectSharedPref(vehicle.manager.VehicleFragmentDataManager instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }

  public static void injectIoDispatcher(vehicle.manager.VehicleFragmentDataManager instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.ioDispatcher = value;
  }
}
