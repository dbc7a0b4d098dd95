package fleet;

public final class FleetViewModel_MembersInjector {
  private FleetViewModel_MembersInjector() {
  }

  public static void injectFleetRepository(fleet.FleetViewModel instance, fleetdata.FleetRepository value) {
    instance.fleetRepository = value;
  }
}
