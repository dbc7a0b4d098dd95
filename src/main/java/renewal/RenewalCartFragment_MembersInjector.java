/*
 * Holds two static setters that store the renewal repository and the lazy preference store in
 * RenewalCartFragment's public fields. The private constructor allows no instances.
 */
package renewal;

public final class RenewalCartFragment_MembersInjector {
  private RenewalCartFragment_MembersInjector() {
  }

  public static void injectRenewalRepository(renewal.RenewalCartFragment instance, app.renewsubscription.repository.RenewSubscriptionRepository value) {
    instance.renewalRepository = value;
  }

  /**
   * The dagger.Lazy wrapper is stored as it is. The store itself is obtained on the first get()
   * and the same instance is returned after that.
   */
  public static void injectPreferenceStore(renewal.RenewalCartFragment instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.preferenceStore = value;
  }
}
