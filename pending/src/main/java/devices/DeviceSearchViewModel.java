package devices;

public class DeviceSearchViewModel {
  @javax.inject.Inject
  public devices.repository.DeviceRepository deviceRepository;

}
