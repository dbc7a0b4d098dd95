package trips;

public class TripTimelineViewModel {
  @javax.inject.Inject
  public tripdata.TripRepository tripRepository;

}
