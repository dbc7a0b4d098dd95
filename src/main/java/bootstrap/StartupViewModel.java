/*
 * Holds six Dagger-injected dependencies: five behind dagger.Lazy, which are created on their
 * first get(), and one LoginService that is set directly. Two fields have the PreferenceStore
 * type.
 */
package bootstrap;

public class StartupViewModel {
  @javax.inject.Inject
  public dagger.Lazy<consent.ConsentAgreementRepository> configRepository;

  @javax.inject.Inject
  public dagger.Lazy<app.events2.UserRepository> regionRepository;

  @javax.inject.Inject
  public dagger.Lazy<dashboard.http.DashboardHttpService> userRepository;

  @javax.inject.Inject
  public otp.LoginService loginRepository;

  @javax.inject.Inject
  public dagger.Lazy<preferences.PreferenceStore> preferenceStore;

  @javax.inject.Inject
  public dagger.Lazy<preferences.PreferenceStore> appPreferenceStore;

}
