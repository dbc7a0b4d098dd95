/*
 * Sets the two repository fields of a VehicleRenewalDialogViewModel. The vehicleRenewalRepository
 * field takes a VehicleAlertViewModel, and vehiclesRepository takes a VehiclesRepository; each
 * method only assigns its value.
 */
package app.renewal.viewmodel;

public final class VehicleRenewalDialogViewModel_MembersInjector {
  private VehicleRenewalDialogViewModel_MembersInjector() {
  }

  public static void injectVehicleRenewalRepository(app.renewal.viewmodel.VehicleRenewalDialogViewModel instance, app.renewal.VehicleAlertViewModel value) {
    instance.vehicleRenewalRepository = value;
  }

  public static void injectVehiclesRepository(app.renewal.viewmodel.VehicleRenewalDialogViewModel instance, repository.VehiclesRepository value) {
    instance.vehiclesRepository = value;
  }
}
