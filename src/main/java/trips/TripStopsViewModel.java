package trips;

public class TripStopsViewModel {
  @javax.inject.Inject
  public tripdata.TripRepository tripRepository;

  @javax.inject.Inject
  public stopdata.StopRepository stopRepository;

}
