package stops;

public class StopListViewModel {
  @javax.inject.Inject
  public app.device.DeviceRepository stopRepository;

}
