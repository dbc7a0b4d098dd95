package tracking;

public class TrackingLinkViewModel {
  @javax.inject.Inject
  public app.renewal.VehicleAlertViewModel trackingRepository;

}
