package vehiclemap;

public final class VehicleMapViewModel_MembersInjector {
  private VehicleMapViewModel_MembersInjector() {
  }

  public static void injectAddressResolver(eta.ETAFragment instance, app.common.VehicleMarkerHelper value) {
    instance.mapUtils = value;
  }

  public static void injectEventTracker(eta.ETAFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }

  public static void injectVehicleMapRepository(eta.ETAFragment instance, eta.EtaHttpApiService value) {
    instance.etaHttpApiService = value;
  }
}
