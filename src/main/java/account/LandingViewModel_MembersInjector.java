/*
 * Static setters that write each LandingViewModel dependency straight into its public field; the
 * preference store arrives wrapped in dagger.Lazy, so it is created only when first requested,
 * while the landing HTTP service and consent repository are set directly.
 */
package account;

public final class LandingViewModel_MembersInjector {
  private LandingViewModel_MembersInjector() {
  }

  public static void injectSharedPref(landing.LandingViewModel instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }

  public static void injectLandingHttpApiService(landing.LandingViewModel instance, app.landing.http.LandingHttpApiService value) {
    instance.landingHttpApiService = value;
  }

  public static void injectConsentAgreementRepository(landing.LandingViewModel instance, consent.ConsentAgreementRepository value) {
    instance.consentAgreementRepository = value;
  }
}
