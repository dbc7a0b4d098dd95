package stops;

public class StopMapViewModel {
  @javax.inject.Inject
  public app.device.DeviceRepository stopRepository;

}
