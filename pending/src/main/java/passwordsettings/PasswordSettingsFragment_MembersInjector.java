package passwordsettings;

public final class PasswordSettingsFragment_MembersInjector {
  private PasswordSettingsFragment_MembersInjector() {
  }

  public static void injectPasswordRepository(dialog.ResetPasswordDialog instance, app.password.PasswordRepository value) {
    instance.resetPasswordRepository = value;
  }

  public static void injectPreferenceStore(dialog.ResetPasswordDialog instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }
}
