package devices;

public class DeviceInstallViewModel {
  @javax.inject.Inject
  public devices.repository.DeviceRepository deviceRepository;

  @javax.inject.Inject
  public kotlinx.coroutines.CoroutineDispatcher ioDispatcher;

}
