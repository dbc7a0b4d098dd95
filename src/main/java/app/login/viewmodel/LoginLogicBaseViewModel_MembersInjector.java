/*
 * Static setters for a LoginLogicBaseViewModel's dependencies. Five arrive wrapped in dagger.Lazy,
 * so each is created on its first get() rather than at injection. The login service is assigned as
 * a plain instance.
 */
package app.login.viewmodel;

public final class LoginLogicBaseViewModel_MembersInjector {
  private LoginLogicBaseViewModel_MembersInjector() {
  }

  public static void injectSharedPref(app.login.viewmodel.LoginLogicBaseViewModel instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }

  /**
   * This is the same PreferenceStore type as sharedPref but a separate field; the caller decides
   * which store each field receives.
   */
  public static void injectNonDeletingSharedPref(app.login.viewmodel.LoginLogicBaseViewModel instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.nonDeletingSharedPref = value;
  }

  public static void injectConsentAgreementRepository(app.login.viewmodel.LoginLogicBaseViewModel instance, dagger.Lazy<consent.ConsentAgreementRepository> value) {
    instance.consentAgreementRepository = value;
  }

  /**
   * The field named userHttpApiService receives a UserRepository.
   */
  public static void injectUserHttpApiService(app.login.viewmodel.LoginLogicBaseViewModel instance, dagger.Lazy<app.events2.UserRepository> value) {
    instance.userHttpApiService = value;
  }

  public static void injectDashboardHttpService(app.login.viewmodel.LoginLogicBaseViewModel instance, dagger.Lazy<dashboard.http.DashboardHttpService> value) {
    instance.dashboardHttpService = value;
  }

  public static void injectLoginHttpApiService(app.login.viewmodel.LoginLogicBaseViewModel instance, otp.LoginService value) {
    instance.loginHttpApiService = value;
  }
}
