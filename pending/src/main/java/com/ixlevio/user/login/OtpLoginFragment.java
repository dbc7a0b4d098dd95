package com.ixlevio.user.login;

public class OtpLoginFragment {
  @javax.inject.Inject
  public app.navigation.IntentNavigator eventTracker;

  @javax.inject.Inject
  public dagger.Lazy<preferences.PreferenceStore> appPreferenceStore;

}
