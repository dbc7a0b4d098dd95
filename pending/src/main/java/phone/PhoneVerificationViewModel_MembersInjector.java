package phone;

public final class PhoneVerificationViewModel_MembersInjector {
  private PhoneVerificationViewModel_MembersInjector() {
  }

  public static void injectPreferenceStore(app.settings.ServerConfig instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }

  public static void injectSessionManager(app.settings.ServerConfig instance, app.common.UserUtil value) {
    instance.userUtil = value;
  }
}
