package common;

public final class AddressResolver_MembersInjector {
  private AddressResolver_MembersInjector() {
  }

  public static void injectGeocoder(app.common.VehicleMarkerHelper instance, android.location.Geocoder value) {
    instance.geocoder = value;
  }

  public static void injectContext(app.common.VehicleMarkerHelper instance, android.content.Context value) {
    instance.context = value;
  }

  public static void injectHandler(app.common.VehicleMarkerHelper instance, android.os.Handler value) {
    instance.handler = value;
  }
}
