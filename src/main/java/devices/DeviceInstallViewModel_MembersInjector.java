/*
 * Sets DeviceInstallViewModel's repository and dispatcher fields, one static method each. The two
 * writes are independent, so either may run first.
 */
package devices;

public final class DeviceInstallViewModel_MembersInjector {
  private DeviceInstallViewModel_MembersInjector() {
  }

  public static void injectDeviceRepository(devices.DeviceInstallViewModel instance, app.device.DeviceRepository value) {
    instance.deviceRepository = value;
  }

  public static void injectIoDispatcher(devices.DeviceInstallViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.ioDispatcher = value;
  }
}
