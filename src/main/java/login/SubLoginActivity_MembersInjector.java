/*
 * Writes a DeviceUtils into SubLoginActivity.deviceUtils; the private constructor prevents
 * instances.
 */
package login;

public final class SubLoginActivity_MembersInjector {
  private SubLoginActivity_MembersInjector() {
  }

  public static void injectDeviceUtils(com.ixlevio.user.login.SubLoginActivity instance, app.common.DeviceUtils value) {
    instance.deviceUtils = value;
  }
}
