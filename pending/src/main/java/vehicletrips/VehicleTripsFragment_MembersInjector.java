package vehicletrips;

public final class VehicleTripsFragment_MembersInjector {
  private VehicleTripsFragment_MembersInjector() {
  }

  public static void injectVehicleRepository(app.share.location.ShareLocationFragment instance, app.vehicle.history.VehicleHistoryRepository value) {
    instance.cardsHttpApiService = value;
  }

  public static void injectEventTracker(app.share.location.ShareLocationFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
