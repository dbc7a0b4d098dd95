package password;

public final class ResetPasswordViewModel_MembersInjector {
  private ResetPasswordViewModel_MembersInjector() {
  }

  public static void injectPreferenceStore(com.ixlevio.user.resetPassword.ResetPasswordFragment2 instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }
}
