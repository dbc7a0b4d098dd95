/*
 * Static setters that write the settings repository and the IO dispatcher into the settings view
 * model's fields.
 */
package vehiclesettings;

public final class VehicleSettingsViewModel_MembersInjector {
  private VehicleSettingsViewModel_MembersInjector() {
  }

  public static void injectVehicleSettingsRepository(vehiclesettings.VehicleSettingsViewModel instance, vehicledata.VehicleSettingsRepository value) {
    instance.vehicleSettingsRepository = value;
  }

  public static void injectIoDispatcher(vehiclesettings.VehicleSettingsViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.ioDispatcher = value;
  }
}
