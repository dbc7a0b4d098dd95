/*
 * Static setters for ETAFragment's injected fields: the ETA service, the navigator, the marker
 * helper and the vehicle id. The vehicle id is a boxed Long, so null can be written into it.
 */
package eta;

public final class ETAFragment_MembersInjector {
  private ETAFragment_MembersInjector() {
  }

  public static void injectEtaHttpApiService(eta.ETAFragment instance, eta.EtaHttpApiService value) {
    instance.etaHttpApiService = value;
  }

  public static void injectActivityNavigator(eta.ETAFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }

  public static void injectMapUtils(eta.ETAFragment instance, app.common.VehicleMarkerHelper value) {
    instance.mapUtils = value;
  }

  public static void injectVehicleId(eta.ETAFragment instance, Long value) {
    instance.vehicleId = value;
  }
}
