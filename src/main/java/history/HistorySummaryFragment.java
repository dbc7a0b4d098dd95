/*
 * Carries one @Inject field, set by
 * HistorySummaryFragment_MembersInjector.injectVehicleRepository.
 */
package history;

public class HistorySummaryFragment {
  @javax.inject.Inject
  public app.vehicle.history.VehicleHistoryRepository vehicleRepository;

}
