/*
 * Holds one static setter for each of DeviceOrderFragment's three injected fields. Each writes
 * only its own field, so the order of calls does not matter, and a field whose setter is never
 * called stays null.
 */
package deviceorder;

public final class DeviceOrderFragment_MembersInjector {
  private DeviceOrderFragment_MembersInjector() {
  }

  public static void injectUserRepository(deviceorder.DeviceOrderFragment instance, dashboard.http.DashboardHttpService value) {
    instance.userRepository = value;
  }

  public static void injectRenewalRepository(deviceorder.DeviceOrderFragment instance, app.renewsubscription.repository.RenewSubscriptionRepository value) {
    instance.renewalRepository = value;
  }

  public static void injectPreferenceStore(deviceorder.DeviceOrderFragment instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.preferenceStore = value;
  }
}
