/*
 * Holds two static setters that store the renewal repository and the lazy preference store in
 * RenewalPaymentViewModel's public fields. The private constructor allows no instances.
 */
package renewalpayment;

public final class RenewalPaymentViewModel_MembersInjector {
  private RenewalPaymentViewModel_MembersInjector() {
  }

  public static void injectRenewalRepository(renewalpayment.RenewalPaymentViewModel instance, app.renewsubscription.repository.RenewSubscriptionRepository value) {
    instance.renewalRepository = value;
  }

  /**
   * The dagger.Lazy wrapper is stored as it is. The store is obtained on its first get() and
   * reused after that.
   */
  public static void injectPreferenceStore(renewalpayment.RenewalPaymentViewModel instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.preferenceStore = value;
  }
}
