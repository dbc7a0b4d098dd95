package geo;

public class PlaceSearchFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

  @javax.inject.Inject
  public app.common.VehicleMarkerHelper addressResolver;

}
