package bootstrap;

public final class StartupViewModel_MembersInjector {
  private StartupViewModel_MembersInjector() {
  }

  public static void injectConfigRepository(app.login.viewmodel.LoginLogicBaseViewModel instance, dagger.Lazy<consent.ConsentAgreementRepository> value) {
    instance.consentAgreementRepository = value;
  }

  public static void injectRegionRepository(app.login.viewmodel.LoginLogicBaseViewModel instance, dagger.Lazy<app.events2.UserRepository> value) {
    instance.userHttpApiService = value;
  }

  public static void injectUserRepository(app.login.viewmodel.LoginLogicBaseViewModel instance, dagger.Lazy<dashboard.http.DashboardHttpService> value) {
    instance.dashboardHttpService = value;
  }

  public static void injectLoginRepository(app.login.viewmodel.LoginLogicBaseViewModel instance, otp.LoginService value) {
    instance.loginHttpApiService = value;
  }

  public static void injectPreferenceStore(app.login.viewmodel.LoginLogicBaseViewModel instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }

  public static void injectAppPreferenceStore(app.login.viewmodel.LoginLogicBaseViewModel instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.nonDeletingSharedPref = value;
  }
}
