package trips;

public class TripCreateViewModel {
  @javax.inject.Inject
  public tripdata.TripRepository tripRepository;

}
