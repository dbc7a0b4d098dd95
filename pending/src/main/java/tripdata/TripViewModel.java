package tripdata;

public class TripViewModel {
  @javax.inject.Inject
  public documents.DocumentsRepository tripRepository;

}
