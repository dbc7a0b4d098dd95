package devices;

public final class DeviceDetailViewModel_MembersInjector {
  private DeviceDetailViewModel_MembersInjector() {
  }

  public static void injectDeviceRepository(devices.viewmodel.DeviceDetailViewModel instance, devices.repository.DeviceRepository value) {
    instance.repository = value;
  }
}
