/*
 * Static setters that write the history repository and the event tracker into the trips fragment's
 * public fields.
 */
package vehicletrips;

public final class VehicleTripsFragment_MembersInjector {
  private VehicleTripsFragment_MembersInjector() {
  }

  public static void injectVehicleRepository(vehicletrips.VehicleTripsFragment instance, app.vehicle.history.VehicleHistoryRepository value) {
    instance.vehicleRepository = value;
  }

  public static void injectEventTracker(vehicletrips.VehicleTripsFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }
}
