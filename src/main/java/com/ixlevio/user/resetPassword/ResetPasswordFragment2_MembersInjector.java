package com.ixlevio.user.resetPassword;

public final class ResetPasswordFragment2_MembersInjector {
  private ResetPasswordFragment2_MembersInjector() {
  }

  public static void injectSharedPref(com.ixlevio.user.resetPassword.ResetPasswordFragment2 instance, javax.inject.Provider<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }
}
