package trips;

public class TripFilterViewModel {
  @javax.inject.Inject
  public tripdata.TripRepository tripRepository;

}
