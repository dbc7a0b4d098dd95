/*
 * Puts a DeviceRepository into DeviceStatusViewModel's repository field through one static method,
 * with no instances.
 */
package devices.viewmodel;

public final class DeviceStatusViewModel_MembersInjector {
  private DeviceStatusViewModel_MembersInjector() {
  }

  public static void injectRepository(devices.viewmodel.DeviceStatusViewModel instance, app.device.DeviceRepository value) {
    instance.repository = value;
  }
}
