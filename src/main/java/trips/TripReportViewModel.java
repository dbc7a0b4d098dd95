package trips;

public class TripReportViewModel {
  @javax.inject.Inject
  public tripreports.TripReportRepository tripReportRepository;

}
