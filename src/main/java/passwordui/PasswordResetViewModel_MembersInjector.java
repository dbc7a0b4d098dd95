/*
 * Assigns the PasswordRepository to the resetpassword package's ResetPasswordViewModel, in its
 * resetPasswordRepository field, via one static method.
 */
package passwordui;

public final class PasswordResetViewModel_MembersInjector {
  private PasswordResetViewModel_MembersInjector() {
  }

  public static void injectResetPasswordRepository(resetpassword.ResetPasswordViewModel instance, app.password.PasswordRepository value) {
    instance.resetPasswordRepository = value;
  }
}
