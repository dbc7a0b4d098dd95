/*
 * Two @Inject fields, set by the two methods of LoginViewModel_MembersInjector.
 */
package login;

public class LoginViewModel {
  @javax.inject.Inject
  public otp.LoginService loginRepository;

  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

}
