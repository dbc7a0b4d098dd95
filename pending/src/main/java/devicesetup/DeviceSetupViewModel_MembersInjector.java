package devicesetup;

public final class DeviceSetupViewModel_MembersInjector {
  private DeviceSetupViewModel_MembersInjector() {
  }

  public static void injectRegionRepository(app.landing.managers.UserProfileDataManager instance, app.events2.UserRepository value) {
    instance.userHttpApiService = value;
  }

  public static void injectIoDispatcher(app.landing.managers.UserProfileDataManager instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }

  public static void injectPreferenceStore(app.landing.managers.UserProfileDataManager instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }
}
