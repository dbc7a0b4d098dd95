/*
 * Writes the DeviceRepository into DeviceSearchViewModel.deviceRepository; the private constructor
 * leaves static use only.
 */
package devices;

public final class DeviceSearchViewModel_MembersInjector {
  private DeviceSearchViewModel_MembersInjector() {
  }

  public static void injectDeviceRepository(devices.DeviceSearchViewModel instance, app.device.DeviceRepository value) {
    instance.deviceRepository = value;
  }
}
