package trips;

public final class TripDetailViewModel_MembersInjector {
  private TripDetailViewModel_MembersInjector() {
  }

  public static void injectTripRepository(trips.TripDetailViewModel instance, tripdata.TripRepository value) {
    instance.tripRepository = value;
  }
}
