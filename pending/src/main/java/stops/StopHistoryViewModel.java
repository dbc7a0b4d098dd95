package stops;

public class StopHistoryViewModel {
  @javax.inject.Inject
  public app.device.DeviceRepository stopRepository;

}
