package tracking;

public final class LiveTrackingViewModel_MembersInjector {
  private LiveTrackingViewModel_MembersInjector() {
  }

  public static void injectTrackingRepository(tracking.LiveTrackingViewModel instance, trackingdata.TrackingRepository value) {
    instance.trackingRepository = value;
  }
}
