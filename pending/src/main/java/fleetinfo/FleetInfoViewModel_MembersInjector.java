package fleetinfo;

public final class FleetInfoViewModel_MembersInjector {
  private FleetInfoViewModel_MembersInjector() {
  }

  public static void injectFleetInfoRepository(app.fleet.SelectFleetSizeFragment instance, app.fleet2.FleetRequester value) {
    instance.onboardHttpApiService = value;
  }

  public static void injectEventTracker(app.fleet.SelectFleetSizeFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
