/*
 * One static setter that writes a DriverRepository into the controller's driversHttpApiService
 * field.
 */
package drivers;

public final class DriversFragmentController_MembersInjector {
  private DriversFragmentController_MembersInjector() {
  }

  public static void injectDriversHttpApiService(com.ixlevio.drivers.controller.DriversFragmentController instance, drivers.api.DriverRepository value) {
    instance.driversHttpApiService = value;
  }
}
