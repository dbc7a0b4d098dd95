/*
 * Assigns the PasswordRepository to an OtpViewModel's resetPasswordRepository field through a
 * single static method.
 */
package passwordui;

public final class PasswordOtpViewModel_MembersInjector {
  private PasswordOtpViewModel_MembersInjector() {
  }

  public static void injectResetPasswordRepository(resetpassword.OtpViewModel instance, app.password.PasswordRepository value) {
    instance.resetPasswordRepository = value;
  }
}
