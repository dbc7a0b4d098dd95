package geo;

public final class PlacePickerFragment_MembersInjector {
  private PlacePickerFragment_MembersInjector() {
  }

  public static void injectAddressResolver(geo.PlacePickerFragment instance, app.common.VehicleMarkerHelper value) {
    instance.addressResolver = value;
  }
}
