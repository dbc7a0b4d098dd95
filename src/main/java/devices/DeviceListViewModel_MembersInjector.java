/*
 * Assigns a DeviceRepository to devices.viewmodel.DeviceListViewModel.repository; it is used only
 * through its static method.
 */
package devices;

public final class DeviceListViewModel_MembersInjector {
  private DeviceListViewModel_MembersInjector() {
  }

  public static void injectRepository(devices.viewmodel.DeviceListViewModel instance, app.device.DeviceRepository value) {
    instance.repository = value;
  }
}
