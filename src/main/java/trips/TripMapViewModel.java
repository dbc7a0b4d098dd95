package trips;

public class TripMapViewModel {
  @javax.inject.Inject
  public tripdata.TripRepository tripRepository;

}
