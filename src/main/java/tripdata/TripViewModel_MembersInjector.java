package tripdata;

public final class TripViewModel_MembersInjector {
  private TripViewModel_MembersInjector() {
  }

  public static void injectTripRepository(tripdata.TripViewModel instance, tripdata.TripRepository value) {
    instance.tripRepository = value;
  }
}
