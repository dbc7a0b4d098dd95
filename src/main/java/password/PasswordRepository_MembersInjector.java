/*
 * Assigns a UserUtil to a PasswordRepository's userUtil field through one static method.
 */
package password;

public final class PasswordRepository_MembersInjector {
  private PasswordRepository_MembersInjector() {
  }

  public static void injectUserUtil(app.password.PasswordRepository instance, app.common.UserUtil value) {
    instance.userUtil = value;
  }
}
