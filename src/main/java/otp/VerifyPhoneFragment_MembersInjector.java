/*
 * Sets VerifyPhoneFragment's LoginService and navigator fields; each static method is a plain
 * assignment with no checks or ordering.
 */
package otp;

public final class VerifyPhoneFragment_MembersInjector {
  private VerifyPhoneFragment_MembersInjector() {
  }

  public static void injectHttpService(otp.VerifyPhoneFragment instance, otp.LoginService value) {
    instance.httpService = value;
  }

  public static void injectActivityNavigator(otp.VerifyPhoneFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
