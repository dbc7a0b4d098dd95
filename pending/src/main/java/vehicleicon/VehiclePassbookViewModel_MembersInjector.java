package vehicleicon;

public final class VehiclePassbookViewModel_MembersInjector {
  private VehiclePassbookViewModel_MembersInjector() {
  }

  public static void injectPassbookRepository(vehicle.viewmodel.VehicleFaultViewModel instance, app.vehicle.repository.VehicleFaultRepository value) {
    instance.vehicleFaultRepository = value;
  }
}
