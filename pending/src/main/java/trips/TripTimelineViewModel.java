package trips;

public class TripTimelineViewModel {
  @javax.inject.Inject
  public documents.DocumentsRepository tripRepository;

}
