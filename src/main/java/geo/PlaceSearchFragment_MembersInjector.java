package geo;

public final class PlaceSearchFragment_MembersInjector {
  private PlaceSearchFragment_MembersInjector() {
  }

  public static void injectEventTracker(geo.PlaceSearchFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }

  public static void injectAddressResolver(geo.PlaceSearchFragment instance, app.common.VehicleMarkerHelper value) {
    instance.addressResolver = value;
  }
}
