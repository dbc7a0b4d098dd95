package trips;

public class TripEditViewModel {
  @javax.inject.Inject
  public tripdata.TripRepository tripRepository;

}
