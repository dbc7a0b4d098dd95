/*
 * Two independent setters, one for each HistoryTimelineFragment field. Neither reads the other, so
 * the order of calls does not matter, and each overwrites its field's earlier value.
 */
package history;

public final class HistoryTimelineFragment_MembersInjector {
  private HistoryTimelineFragment_MembersInjector() {
  }

  public static void injectVehicleRepository(history.HistoryTimelineFragment instance, app.vehicle.history.VehicleHistoryRepository value) {
    instance.vehicleRepository = value;
  }

  public static void injectAddressResolver(history.HistoryTimelineFragment instance, app.common.VehicleMarkerHelper value) {
    instance.addressResolver = value;
  }
}
