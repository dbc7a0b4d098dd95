/*
 * One static setter writing a DriverRepository into DrivingLicenseWebActivity's
 * driversHttpApiService field; the class cannot be instantiated from outside.
 */
package drivinglicense;

public final class DrivingLicenseWebActivity_MembersInjector {
  private DrivingLicenseWebActivity_MembersInjector() {
  }

  public static void injectDriversHttpApiService(com.ixlevio.webview.drivinglicense.DrivingLicenseWebActivity instance, drivers.api.DriverRepository value) {
    instance.driversHttpApiService = value;
  }
}
