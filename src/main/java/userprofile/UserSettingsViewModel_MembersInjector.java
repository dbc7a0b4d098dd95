package userprofile;

public final class UserSettingsViewModel_MembersInjector {
  private UserSettingsViewModel_MembersInjector() {
  }

  public static void injectRegionRepository(userprofile.UserSettingsViewModel instance, app.events2.UserRepository value) {
    instance.regionRepository = value;
  }

  public static void injectEventTracker(userprofile.UserSettingsViewModel instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }

  public static void injectSessionManager(userprofile.UserSettingsViewModel instance, app.common.UserUtil value) {
    instance.sessionManager = value;
  }

  public static void injectPreferenceStore(userprofile.UserSettingsViewModel instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.preferenceStore = value;
  }
}
