package devices;

public class DeviceHistoryViewModel {
  @javax.inject.Inject
  public devices.repository.DeviceRepository deviceRepository;

}
