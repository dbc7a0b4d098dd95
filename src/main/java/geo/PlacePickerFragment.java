package geo;

public class PlacePickerFragment {
  @javax.inject.Inject
  public app.common.VehicleMarkerHelper addressResolver;

}
