package passwordsettings;

public final class PasswordSettingsFragment_MembersInjector {
  private PasswordSettingsFragment_MembersInjector() {
  }

  public static void injectPasswordRepository(dialog.ResetPasswordDialog instance, app.password.PasswordRepository value) {
    instance.resetPasswordRepository = value;
  }

  public static void injectPreferenceStore(dialog.ResetPasswordDialog instance, javax.inject.Provider<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }
}
