/*
 * Declares two injected fields: an EventTracker and a lazy PreferenceStore.
 */
package com.ixlevio.user.login;

public class OtpLoginFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

  @javax.inject.Inject
  public dagger.Lazy<preferences.PreferenceStore> appPreferenceStore;

}
