/*
 * Receives its DeviceRepository by field injection into deviceRepository.
 */
package devices;

public class DeviceSearchViewModel {
  @javax.inject.Inject
  public app.device.DeviceRepository deviceRepository;

}
