/*
 * Sets, one field per method, a ResetPasswordDialog's resetPasswordRepository and its sharedPref,
 * a Provider that yields a PreferenceStore only when the dialog calls get().
 */
package passwordsettings;

public final class PasswordSettingsFragment_MembersInjector {
  private PasswordSettingsFragment_MembersInjector() {
  }

  public static void injectResetPasswordRepository(dialog.ResetPasswordDialog instance, app.password.PasswordRepository value) {
    instance.resetPasswordRepository = value;
  }

  public static void injectSharedPref(dialog.ResetPasswordDialog instance, javax.inject.Provider<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }
}
