package tripdata;

public final class TripViewModel_MembersInjector {
  private TripViewModel_MembersInjector() {
  }

  public static void injectTripRepository(tripdata.TripViewModel instance, documents.DocumentsRepository value) {
    instance.tripRepository = value;
  }
}
