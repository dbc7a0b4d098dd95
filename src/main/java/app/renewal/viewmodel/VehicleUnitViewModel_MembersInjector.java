/*
 * Sets the only injected field of a VehicleUnitViewModel, vehicleRenewalRepository, which holds a
 * VehicleAlertViewModel.
 */
package app.renewal.viewmodel;

public final class VehicleUnitViewModel_MembersInjector {
  private VehicleUnitViewModel_MembersInjector() {
  }

  public static void injectVehicleRenewalRepository(app.renewal.viewmodel.VehicleUnitViewModel instance, app.renewal.VehicleAlertViewModel value) {
    instance.vehicleRenewalRepository = value;
  }
}
