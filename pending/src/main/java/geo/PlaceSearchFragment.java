package geo;

public class PlaceSearchFragment {
  @javax.inject.Inject
  public app.navigation.IntentNavigator eventTracker;

  @javax.inject.Inject
  public app.common.VehicleMarkerHelper addressResolver;

}
