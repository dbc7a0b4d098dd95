package stops;

public final class StopListViewModel_MembersInjector {
  private StopListViewModel_MembersInjector() {
  }

  public static void injectStopRepository(stops.StopListViewModel instance, app.device.DeviceRepository value) {
    instance.stopRepository = value;
  }
}
