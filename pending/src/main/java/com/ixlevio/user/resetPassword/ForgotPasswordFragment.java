package com.ixlevio.user.resetPassword;

public class ForgotPasswordFragment {
  @javax.inject.Inject
  public app.navigation.IntentNavigator eventTracker;

}
