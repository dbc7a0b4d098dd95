/*
 * Fills a PhoneVerificationViewModel's two fields, one per method: preferenceStore with a Lazy
 * PreferenceStore, resolved only on first get(), and sessionManager with a UserUtil.
 */
package phone;

public final class PhoneVerificationViewModel_MembersInjector {
  private PhoneVerificationViewModel_MembersInjector() {
  }

  public static void injectPreferenceStore(phone.PhoneVerificationViewModel instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.preferenceStore = value;
  }

  public static void injectSessionManager(phone.PhoneVerificationViewModel instance, app.common.UserUtil value) {
    instance.sessionManager = value;
  }
}
