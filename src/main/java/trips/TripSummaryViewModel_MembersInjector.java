package trips;

public final class TripSummaryViewModel_MembersInjector {
  private TripSummaryViewModel_MembersInjector() {
  }

  public static void injectTripRepository(trips.TripSummaryViewModel instance, tripdata.TripRepository value) {
    instance.tripRepository = value;
  }
}
