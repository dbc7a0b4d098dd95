package account;

public final class LandingViewModel_MembersInjector {
  private LandingViewModel_MembersInjector() {
  }

  public static void injectPreferenceStore(landing.LandingViewModel instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }

  public static void injectAppConfigRepository(landing.LandingViewModel instance, app.landing.http.LandingHttpApiService value) {
    instance.landingHttpApiService = value;
  }

  public static void injectConfigRepository(landing.LandingViewModel instance, consent.ConsentAgreementRepository value) {
    instance.consentAgreementRepository = value;
  }
}
