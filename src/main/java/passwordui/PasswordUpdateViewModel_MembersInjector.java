/*
 * Assigns the PasswordRepository to a ChangePasswordViewModel's resetPasswordRepository field; the
 * class cannot be instantiated from outside.
 */
package passwordui;

public final class PasswordUpdateViewModel_MembersInjector {
  private PasswordUpdateViewModel_MembersInjector() {
  }

  public static void injectResetPasswordRepository(resetpassword.ChangePasswordViewModel instance, app.password.PasswordRepository value) {
    instance.resetPasswordRepository = value;
  }
}
