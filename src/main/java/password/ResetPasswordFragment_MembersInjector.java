/*
 * Assigns an IntentNavigator to a ResetPasswordFragment's activityNavigator field; the private
 * constructor keeps it static-only.
 */
package password;

public final class ResetPasswordFragment_MembersInjector {
  private ResetPasswordFragment_MembersInjector() {
  }

  public static void injectActivityNavigator(com.ixlevio.user.resetPassword.ResetPasswordFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
