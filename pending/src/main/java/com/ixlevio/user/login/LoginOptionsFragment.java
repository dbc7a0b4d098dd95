package com.ixlevio.user.login;

public class LoginOptionsFragment {
  @javax.inject.Inject
  public app.navigation.IntentNavigator eventTracker;

  @javax.inject.Inject
  public dagger.Lazy<preferences.PreferenceStore> appPreferenceStore;

  @javax.inject.Inject
  public dagger.Lazy<preferences.PreferenceStore> preferenceStore;

}
