package trips;

public class TripSummaryViewModel {
  @javax.inject.Inject
  public documents.DocumentsRepository tripRepository;

}
