package trips;

public class TripSummaryViewModel {
  @javax.inject.Inject
  public tripdata.TripRepository tripRepository;

}
