/*
 * Static setter writing a DriverRepository into EditDriverController's driverRepository field; the
 * class cannot be instantiated.
 */
package driveredit;

public final class EditDriverController_MembersInjector {
  private EditDriverController_MembersInjector() {
  }

  public static void injectDriverRepository(com.ixlevio.drivers.edit.EditDriverController instance, drivers.api.DriverRepository value) {
    instance.driverRepository = value;
  }
}
