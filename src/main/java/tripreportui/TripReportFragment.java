package tripreportui;

public class TripReportFragment {
  @javax.inject.Inject
  public tripreports.TripReportRepository tripReportRepository;

}
