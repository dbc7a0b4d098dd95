package trips;

public final class TripEditViewModel_MembersInjector {
  private TripEditViewModel_MembersInjector() {
  }

  public static void injectTripRepository(trips.TripEditViewModel instance, tripdata.TripRepository value) {
    instance.tripRepository = value;
  }
}
