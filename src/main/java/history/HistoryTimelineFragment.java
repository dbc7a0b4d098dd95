/*
 * Has two @Inject fields, each set by its own HistoryTimelineFragment_MembersInjector method.
 */
package history;

public class HistoryTimelineFragment {
  @javax.inject.Inject
  public app.vehicle.history.VehicleHistoryRepository vehicleRepository;

  @javax.inject.Inject
  public app.common.VehicleMarkerHelper addressResolver;

}
