package trips;

public class TripListViewModel {
  @javax.inject.Inject
  public tripdata.TripRepository tripRepository;

}
