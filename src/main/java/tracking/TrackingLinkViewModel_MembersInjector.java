package tracking;

public final class TrackingLinkViewModel_MembersInjector {
  private TrackingLinkViewModel_MembersInjector() {
  }

  public static void injectTrackingRepository(tracking.TrackingLinkViewModel instance, trackingdata.TrackingRepository value) {
    instance.trackingRepository = value;
  }
}
