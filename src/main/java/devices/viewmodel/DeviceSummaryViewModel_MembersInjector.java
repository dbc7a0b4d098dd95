/*
 * Puts a DeviceRepository into DeviceSummaryViewModel's repository field through one static
 * method, with no instances.
 */
package devices.viewmodel;

public final class DeviceSummaryViewModel_MembersInjector {
  private DeviceSummaryViewModel_MembersInjector() {
  }

  public static void injectRepository(devices.viewmodel.DeviceSummaryViewModel instance, app.device.DeviceRepository value) {
    instance.repository = value;
  }
}
