package trips;

public class TripDetailViewModel {
  @javax.inject.Inject
  public tripdata.TripRepository tripRepository;

}
