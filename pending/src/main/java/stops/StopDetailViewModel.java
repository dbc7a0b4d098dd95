package stops;

public class StopDetailViewModel {
  @javax.inject.Inject
  public app.device.DeviceRepository stopRepository;

}
