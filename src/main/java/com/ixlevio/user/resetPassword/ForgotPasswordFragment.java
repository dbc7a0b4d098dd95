/*
 * Declares a single public field, an EventTracker, filled by field injection.
 */
package com.ixlevio.user.resetPassword;

public class ForgotPasswordFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

}
