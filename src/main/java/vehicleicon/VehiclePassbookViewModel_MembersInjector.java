/*
 * Writes the fault repository into the passbook view model's passbookRepository field.
 */
package vehicleicon;

public final class VehiclePassbookViewModel_MembersInjector {
  private VehiclePassbookViewModel_MembersInjector() {
  }

  public static void injectPassbookRepository(vehicleicon.VehiclePassbookViewModel instance, app.vehicle.repository.VehicleFaultRepository value) {
    instance.passbookRepository = value;
  }
}
