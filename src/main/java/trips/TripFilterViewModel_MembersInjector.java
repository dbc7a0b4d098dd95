package trips;

public final class TripFilterViewModel_MembersInjector {
  private TripFilterViewModel_MembersInjector() {
  }

  public static void injectTripRepository(trips.TripFilterViewModel instance, tripdata.TripRepository value) {
    instance.tripRepository = value;
  }
}
