/*
 * Writes DeviceSetupFragment's two injected fields, one static method per field. Each touches only
 * its own field, so they may be called in any order.
 */
package devicesetup;

public final class DeviceSetupFragment_MembersInjector {
  private DeviceSetupFragment_MembersInjector() {
  }

  public static void injectPreferenceStore(devicesetup.DeviceSetupFragment instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.preferenceStore = value;
  }

  public static void injectUserRepository(devicesetup.DeviceSetupFragment instance, dashboard.http.DashboardHttpService value) {
    instance.userRepository = value;
  }
}
