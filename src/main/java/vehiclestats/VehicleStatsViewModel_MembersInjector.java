/*
 * Static setters, one per field of the stats view model. Each assigns its value directly with no
 * check.
 */
package vehiclestats;

public final class VehicleStatsViewModel_MembersInjector {
  private VehicleStatsViewModel_MembersInjector() {
  }

  public static void injectVehicleDetailRepository(vehiclestats.VehicleStatsViewModel instance, app.vehicle.repository.VehicleIconRepository value) {
    instance.vehicleDetailRepository = value;
  }

  public static void injectIoDispatcher(vehiclestats.VehicleStatsViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.ioDispatcher = value;
  }
}
