/*
 * Sets a DeviceRepository on the repository field of devices.viewmodel.DeviceDetailViewModel; use
 * is static only.
 */
package devices;

public final class DeviceDetailViewModel_MembersInjector {
  private DeviceDetailViewModel_MembersInjector() {
  }

  public static void injectRepository(devices.viewmodel.DeviceDetailViewModel instance, app.device.DeviceRepository value) {
    instance.repository = value;
  }
}
