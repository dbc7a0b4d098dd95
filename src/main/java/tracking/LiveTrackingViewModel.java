package tracking;

public class LiveTrackingViewModel {
  @javax.inject.Inject
  public trackingdata.TrackingRepository trackingRepository;

}
