/*
 * Fills DeviceSetupViewModel's three injected fields with one static setter each. The setters are
 * independent, and the Lazy wrapper is stored as given, so the PreferenceStore itself is not
 * obtained until get() is called on it.
 */
package devicesetup;

public final class DeviceSetupViewModel_MembersInjector {
  private DeviceSetupViewModel_MembersInjector() {
  }

  public static void injectRegionRepository(devicesetup.DeviceSetupViewModel instance, app.events2.UserRepository value) {
    instance.regionRepository = value;
  }

  public static void injectIoDispatcher(devicesetup.DeviceSetupViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.ioDispatcher = value;
  }

  public static void injectPreferenceStore(devicesetup.DeviceSetupViewModel instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.preferenceStore = value;
  }
}
