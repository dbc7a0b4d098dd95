package tripreportui;

public final class TripReportFragment_MembersInjector {
  private TripReportFragment_MembersInjector() {
  }

  public static void injectTripReportRepository(tripreportui.TripReportFragment instance, tripreports.TripReportRepository value) {
    instance.tripReportRepository = value;
  }
}
