package tripdata;

public class TripViewModel {
  @javax.inject.Inject
  public tripdata.TripRepository tripRepository;

}
