package phone;

public final class PhoneVerificationRepository_MembersInjector {
  private PhoneVerificationRepository_MembersInjector() {
  }

  public static void injectSessionManager(app.settings.RegionFetcher instance, app.common.UserUtil value) {
    instance.userUtil = value;
  }

  public static void injectAppPreferenceStore(app.settings.RegionFetcher instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.nonDeletingSharedPref = value;
  }
}
