package stops;

public final class StopHistoryViewModel_MembersInjector {
  private StopHistoryViewModel_MembersInjector() {
  }

  public static void injectStopRepository(stops.StopHistoryViewModel instance, app.device.DeviceRepository value) {
    instance.stopRepository = value;
  }
}
