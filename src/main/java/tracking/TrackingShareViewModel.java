package tracking;

public class TrackingShareViewModel {
  @javax.inject.Inject
  public trackingdata.TrackingRepository trackingRepository;

  @javax.inject.Inject
  public repository.VehiclesRepository vehicleStatusRepository;

}
