/*
 * Each static method writes its value argument straight into one field of the given
 * HistoryPlayerController, without null checks, so a second call replaces the first value. The
 * private constructor leaves the class as a holder for these setters.
 */
package history;

public final class HistoryPlayerController_MembersInjector {
  private HistoryPlayerController_MembersInjector() {
  }

  public static void injectMapUtils(com.ixlevio.vehicle1.history.HistoryPlayerController instance, app.common.VehicleMarkerHelper value) {
    instance.mapUtils = value;
  }

  public static void injectVehicleHistoryRepository(com.ixlevio.vehicle1.history.HistoryPlayerController instance, app.vehicle.history.VehicleHistoryRepository value) {
    instance.vehicleHistoryRepository = value;
  }

  public static void injectVehicleIconDetailRepository(com.ixlevio.vehicle1.history.HistoryPlayerController instance, app.vehicle.repository.VehicleIconRepository value) {
    instance.vehicleIconDetailRepository = value;
  }
}
