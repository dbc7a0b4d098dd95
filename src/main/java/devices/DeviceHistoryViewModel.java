/*
 * Receives a DeviceRepository through field injection into deviceRepository.
 */
package devices;

public class DeviceHistoryViewModel {
  @javax.inject.Inject
  public app.device.DeviceRepository deviceRepository;

}
