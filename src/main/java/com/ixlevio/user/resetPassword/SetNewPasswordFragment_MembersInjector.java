/*
 * Assigns the PreferenceStore Provider on a SetNewPasswordFragment. The fragment calls get() on it
 * when it saves the returned user id.
 */
package com.ixlevio.user.resetPassword;

public final class SetNewPasswordFragment_MembersInjector {
  private SetNewPasswordFragment_MembersInjector() {
  }

  public static void injectSharedPref(com.ixlevio.user.resetPassword.SetNewPasswordFragment instance, javax.inject.Provider<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }
}
