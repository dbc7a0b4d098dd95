package fleetinfo;

public final class FleetInfoViewModel_MembersInjector {
  private FleetInfoViewModel_MembersInjector() {
  }

  public static void injectFleetInfoRepository(fleetinfo.FleetInfoViewModel instance, app.fleet2.FleetRequester value) {
    instance.fleetInfoRepository = value;
  }

  public static void injectEventTracker(fleetinfo.FleetInfoViewModel instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }
}
