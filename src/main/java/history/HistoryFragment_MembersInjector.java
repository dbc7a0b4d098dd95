package history;

public final class HistoryFragment_MembersInjector {
  private HistoryFragment_MembersInjector() {
  }

  public static void injectMapUtils(app.playback.HistoryFragment instance, app.common.VehicleMarkerHelper value) {
    instance.mapUtils = value;
  }
}
