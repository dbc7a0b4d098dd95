/*
 * Assigns a VehicleHistoryRepository to HistorySummaryFragment.vehicleRepository as given, null
 * included; the private constructor prevents instances.
 */
package history;

public final class HistorySummaryFragment_MembersInjector {
  private HistorySummaryFragment_MembersInjector() {
  }

  public static void injectVehicleRepository(history.HistorySummaryFragment instance, app.vehicle.history.VehicleHistoryRepository value) {
    instance.vehicleRepository = value;
  }
}
