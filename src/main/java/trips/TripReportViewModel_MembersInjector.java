package trips;

public final class TripReportViewModel_MembersInjector {
  private TripReportViewModel_MembersInjector() {
  }

  public static void injectTripReportRepository(trips.TripReportViewModel instance, tripreports.TripReportRepository value) {
    instance.tripReportRepository = value;
  }
}
