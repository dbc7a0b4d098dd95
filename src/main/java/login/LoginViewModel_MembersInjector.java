/*
 * Sets LoginViewModel's two fields independently, in either order; the field named loginRepository
 * receives an otp.LoginService.
 */
package login;

public final class LoginViewModel_MembersInjector {
  private LoginViewModel_MembersInjector() {
  }

  public static void injectLoginRepository(login.LoginViewModel instance, otp.LoginService value) {
    instance.loginRepository = value;
  }

  public static void injectEventTracker(login.LoginViewModel instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }
}
