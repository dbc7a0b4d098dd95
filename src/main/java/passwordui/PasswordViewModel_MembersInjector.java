/*
 * Assigns the PasswordRepository to a SetPasswordViewModel's resetPasswordRepository field through
 * a single static method.
 */
package passwordui;

public final class PasswordViewModel_MembersInjector {
  private PasswordViewModel_MembersInjector() {
  }

  public static void injectResetPasswordRepository(resetpassword.SetPasswordViewModel instance, app.password.PasswordRepository value) {
    instance.resetPasswordRepository = value;
  }
}
