/*
 * Gives a ResetPasswordViewModel a Lazy PreferenceStore, which is fetched only when the view model
 * first calls get().
 */
package password;

public final class ResetPasswordViewModel_MembersInjector {
  private ResetPasswordViewModel_MembersInjector() {
  }

  public static void injectPreferenceStore(com.ixlevio.user.resetPassword.ResetPasswordViewModel instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.preferenceStore = value;
  }
}
