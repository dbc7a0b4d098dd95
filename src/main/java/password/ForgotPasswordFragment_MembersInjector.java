/*
 * Puts the given EventTracker into a ForgotPasswordFragment's eventTracker field; the class cannot
 * be instantiated.
 */
package password;

public final class ForgotPasswordFragment_MembersInjector {
  private ForgotPasswordFragment_MembersInjector() {
  }

  public static void injectEventTracker(com.ixlevio.user.resetPassword.ForgotPasswordFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }
}
