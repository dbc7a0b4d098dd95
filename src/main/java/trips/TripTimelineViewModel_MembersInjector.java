package trips;

public final class TripTimelineViewModel_MembersInjector {
  private TripTimelineViewModel_MembersInjector() {
  }

  public static void injectTripRepository(trips.TripTimelineViewModel instance, tripdata.TripRepository value) {
    instance.tripRepository = value;
  }
}
