package trackinghistory;

public class TrackingViewModel {
  @javax.inject.Inject
  public trackingdata.TrackingRepository trackingRepository;

  @javax.inject.Inject
  public app.vehicle.history.VehicleHistoryRepository vehicleRepository;

}
