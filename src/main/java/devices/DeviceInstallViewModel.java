/*
 * Field-injected with a DeviceRepository and a coroutine dispatcher named ioDispatcher.
 */
package devices;

public class DeviceInstallViewModel {
  @javax.inject.Inject
  public app.device.DeviceRepository deviceRepository;

  @javax.inject.Inject
  public kotlinx.coroutines.CoroutineDispatcher ioDispatcher;

}
