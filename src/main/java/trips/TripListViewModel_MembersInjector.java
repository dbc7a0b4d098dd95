package trips;

public final class TripListViewModel_MembersInjector {
  private TripListViewModel_MembersInjector() {
  }

  public static void injectTripRepository(trips.TripListViewModel instance, tripdata.TripRepository value) {
    instance.tripRepository = value;
  }
}
