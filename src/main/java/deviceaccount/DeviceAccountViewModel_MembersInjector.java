/*
 * Puts a DashboardHttpService into DeviceAccountViewModel.userRepository; the class is used only
 * through its static method.
 */
package deviceaccount;

public final class DeviceAccountViewModel_MembersInjector {
  private DeviceAccountViewModel_MembersInjector() {
  }

  public static void injectUserRepository(deviceaccount.DeviceAccountViewModel instance, dashboard.http.DashboardHttpService value) {
    instance.userRepository = value;
  }
}
