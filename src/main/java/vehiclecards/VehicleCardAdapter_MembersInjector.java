/*
 * Static setters, one per dependency of the card adapter. Each assigns its value straight to the
 * matching public field and does nothing else.
 */
package vehiclecards;

public final class VehicleCardAdapter_MembersInjector {
  private VehicleCardAdapter_MembersInjector() {
  }

  public static void injectVehicleStatusRepository(vehiclecards.VehicleCardAdapter instance, repository.VehiclesRepository value) {
    instance.vehicleStatusRepository = value;
  }

  public static void injectAddressResolver(vehiclecards.VehicleCardAdapter instance, app.common.VehicleMarkerHelper value) {
    instance.addressResolver = value;
  }

  /**
   * The preference store stays behind dagger.Lazy here, so the adapter must call get() to reach
   * it.
   */
  public static void injectPreferenceStore(vehiclecards.VehicleCardAdapter instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.preferenceStore = value;
  }

  public static void injectDefaultDispatcher(vehiclecards.VehicleCardAdapter instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }
}
