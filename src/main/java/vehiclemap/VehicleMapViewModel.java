/*
 * Receives four dependencies, among them a boxed vehicle id, through field injection after it is
 * built.
 */
package vehiclemap;

public class VehicleMapViewModel {
  @javax.inject.Inject
  public java.lang.Long vehicleId;

  @javax.inject.Inject
  public app.common.VehicleMarkerHelper addressResolver;

  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

  @javax.inject.Inject
  public vehiclemap.VehicleMapRepository vehicleMapRepository;

}
