/*
 * Declares a single public injected field: a lazily resolved PreferenceStore.
 */
package com.ixlevio.user.resetPassword;

public class ResetPasswordViewModel {
  @javax.inject.Inject
  public dagger.Lazy<preferences.PreferenceStore> preferenceStore;

}
