/*
 * Holds a single static setter that stores a VehicleAlertViewModel in RenewalViewModel's
 * vehicleRenewalRepository field; no instances can be made.
 */
package renewal;

public final class RenewalViewModel_MembersInjector {
  private RenewalViewModel_MembersInjector() {
  }

  public static void injectVehicleRenewalRepository(app.renewal.viewmodel.RenewalViewModel instance, app.renewal.VehicleAlertViewModel value) {
    instance.vehicleRenewalRepository = value;
  }
}
