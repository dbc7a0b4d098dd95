package trips;

public final class TripStopsViewModel_MembersInjector {
  private TripStopsViewModel_MembersInjector() {
  }

  public static void injectTripRepository(trips.TripStopsViewModel instance, tripdata.TripRepository value) {
    instance.tripRepository = value;
  }

  public static void injectStopRepository(trips.TripStopsViewModel instance, stopdata.StopRepository value) {
    instance.stopRepository = value;
  }
}
