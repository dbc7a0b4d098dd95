/*
 * Declares two public fields that field injection fills in: a history repository and an event
 * tracker.
 */
package vehicletrips;

public class VehicleTripsFragment {
  @javax.inject.Inject
  public app.vehicle.history.VehicleHistoryRepository vehicleRepository;

  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

}
