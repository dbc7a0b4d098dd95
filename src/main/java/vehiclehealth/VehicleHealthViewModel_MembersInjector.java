/*
 * Static setters, one per field of the health view model. Each assigns its value with no checks,
 * so a null is stored as it is.
 */
package vehiclehealth;

public final class VehicleHealthViewModel_MembersInjector {
  private VehicleHealthViewModel_MembersInjector() {
  }

  public static void injectVehicleDetailRepository(vehiclehealth.VehicleHealthViewModel instance, app.vehicle.repository.VehicleIconRepository value) {
    instance.vehicleDetailRepository = value;
  }

  public static void injectIoDispatcher(vehiclehealth.VehicleHealthViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.ioDispatcher = value;
  }
}
