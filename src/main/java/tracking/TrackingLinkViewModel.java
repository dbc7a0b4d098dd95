package tracking;

public class TrackingLinkViewModel {
  @javax.inject.Inject
  public trackingdata.TrackingRepository trackingRepository;

}
