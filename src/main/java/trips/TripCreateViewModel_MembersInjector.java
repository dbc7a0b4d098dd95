package trips;

public final class TripCreateViewModel_MembersInjector {
  private TripCreateViewModel_MembersInjector() {
  }

  public static void injectTripRepository(trips.TripCreateViewModel instance, tripdata.TripRepository value) {
    instance.tripRepository = value;
  }
}
