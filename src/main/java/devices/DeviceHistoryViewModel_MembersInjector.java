/*
 * Assigns the DeviceRepository to DeviceHistoryViewModel.deviceRepository; the private constructor
 * leaves only the static method.
 */
package devices;

public final class DeviceHistoryViewModel_MembersInjector {
  private DeviceHistoryViewModel_MembersInjector() {
  }

  public static void injectDeviceRepository(devices.DeviceHistoryViewModel instance, app.device.DeviceRepository value) {
    instance.deviceRepository = value;
  }
}
