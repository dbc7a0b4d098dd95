/*
 * Static setters, one for each injected StartupViewModel field, that Dagger calls when it injects
 * a view model; each setter only assigns its value. The Lazy wrappers are stored as given, so none
 * of the objects behind them is created here.
 */
package bootstrap;

public final class StartupViewModel_MembersInjector {
  private StartupViewModel_MembersInjector() {
  }

  public static void injectConfigRepository(bootstrap.StartupViewModel instance, dagger.Lazy<consent.ConsentAgreementRepository> value) {
    instance.configRepository = value;
  }

  public static void injectRegionRepository(bootstrap.StartupViewModel instance, dagger.Lazy<app.events2.UserRepository> value) {
    instance.regionRepository = value;
  }

  public static void injectUserRepository(bootstrap.StartupViewModel instance, dagger.Lazy<dashboard.http.DashboardHttpService> value) {
    instance.userRepository = value;
  }

  /**
   * The only setter that takes a plain object rather than a Lazy, so its LoginService already
   * exists when it is injected.
   */
  public static void injectLoginRepository(bootstrap.StartupViewModel instance, otp.LoginService value) {
    instance.loginRepository = value;
  }

  /**
   * This setter and the next take the same type; the method that is called, not the type, decides
   * which field gets the value.
   */
  public static void injectPreferenceStore(bootstrap.StartupViewModel instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.preferenceStore = value;
  }

  public static void injectAppPreferenceStore(bootstrap.StartupViewModel instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.appPreferenceStore = value;
  }
}
