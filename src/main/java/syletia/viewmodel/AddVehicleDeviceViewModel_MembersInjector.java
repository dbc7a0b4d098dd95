/*
 * Static setters for an AddVehicleDeviceViewModel's two injected fields: the SyleTiaRepository
 * goes into repository and the VehiclesRepository into vehiclesRepository.
 */
package syletia.viewmodel;

public final class AddVehicleDeviceViewModel_MembersInjector {
  private AddVehicleDeviceViewModel_MembersInjector() {
  }

  public static void injectRepository(syletia.viewmodel.AddVehicleDeviceViewModel instance, onboarding.SyleTiaRepository value) {
    instance.repository = value;
  }

  public static void injectVehiclesRepository(syletia.viewmodel.AddVehicleDeviceViewModel instance, repository.VehiclesRepository value) {
    instance.vehiclesRepository = value;
  }
}
