package userprofile;

public final class UserSettingsViewModel_MembersInjector {
  private UserSettingsViewModel_MembersInjector() {
  }

  public static void injectRegionRepository(app.profile.ProfileFragment instance, app.events2.UserRepository value) {
    instance.analytics = value;
  }

  public static void injectEventTracker(app.profile.ProfileFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }

  public static void injectSessionManager(app.profile.ProfileFragment instance, app.common.UserUtil value) {
    instance.userUtil = value;
  }

  public static void injectPreferenceStore(app.profile.ProfileFragment instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }
}
