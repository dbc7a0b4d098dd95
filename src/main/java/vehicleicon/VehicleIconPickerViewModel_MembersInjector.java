/*
 * Writes the icon repository into the icon picker view model through one static setter.
 */
package vehicleicon;

public final class VehicleIconPickerViewModel_MembersInjector {
  private VehicleIconPickerViewModel_MembersInjector() {
  }

  public static void injectVehicleIconRepository(vehicleicon.VehicleIconPickerViewModel instance, app.vehicle.repository.VehicleIconRepository value) {
    instance.vehicleIconRepository = value;
  }
}
