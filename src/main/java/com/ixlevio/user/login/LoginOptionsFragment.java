/*
 * Declares three public injected fields: an EventTracker and two separately injected lazy
 * PreferenceStore handles.
 */
package com.ixlevio.user.login;

public class LoginOptionsFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

  @javax.inject.Inject
  public dagger.Lazy<preferences.PreferenceStore> appPreferenceStore;

  @javax.inject.Inject
  public dagger.Lazy<preferences.PreferenceStore> preferenceStore;

}
