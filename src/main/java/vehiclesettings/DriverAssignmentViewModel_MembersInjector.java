/*
 * Static setters that write the driver repository and the IO dispatcher into the driver assignment
 * view model.
 */
package vehiclesettings;

public final class DriverAssignmentViewModel_MembersInjector {
  private DriverAssignmentViewModel_MembersInjector() {
  }

  public static void injectDriverRepository(vehiclesettings.DriverAssignmentViewModel instance, drivers.api.DriverRepository value) {
    instance.driverRepository = value;
  }

  public static void injectIoDispatcher(vehiclesettings.DriverAssignmentViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.ioDispatcher = value;
  }
}
