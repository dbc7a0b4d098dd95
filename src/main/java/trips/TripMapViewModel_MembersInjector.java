package trips;

public final class TripMapViewModel_MembersInjector {
  private TripMapViewModel_MembersInjector() {
  }

  public static void injectTripRepository(trips.TripMapViewModel instance, tripdata.TripRepository value) {
    instance.tripRepository = value;
  }
}
