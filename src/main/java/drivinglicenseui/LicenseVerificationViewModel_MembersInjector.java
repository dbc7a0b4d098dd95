/*
 * Static setters for LicenseVerificationViewModel's three injected fields. The default and I/O
 * dispatchers share one type, so each setter writes only its named field and the caller must pass
 * the right dispatcher.
 */
package drivinglicenseui;

public final class LicenseVerificationViewModel_MembersInjector {
  private LicenseVerificationViewModel_MembersInjector() {
  }

  public static void injectUserRepository(drivinglicenseui.LicenseVerificationViewModel instance, dashboard.http.DashboardHttpService value) {
    instance.userRepository = value;
  }

  public static void injectDefaultDispatcher(drivinglicenseui.LicenseVerificationViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }

  public static void injectIoDispatcher(drivinglicenseui.LicenseVerificationViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.ioDispatcher = value;
  }
}
