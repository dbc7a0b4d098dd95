package vehiclecontrollers;

public final class DriverConsignerController_MembersInjector {
  private DriverConsignerController_MembersInjector() {
  }

  public static void injectDriverRepository(com.ixlevio.vehicle1.controllers.DriverConsignerController instance, drivers.api.DriverRepository value) {
    instance.driversHttpApiService = value;
  }

  public static void injectVehicleRepository(com.ixlevio.vehicle1.controllers.DriverConsignerController instance, app.vehicle.history.VehicleHistoryRepository value) {
    instance.secondaryNavigator = value;
  }

  public static void injectMainDispatcher(com.ixlevio.vehicle1.controllers.DriverConsignerController instance, kotlinx.coroutines.MainCoroutineDispatcher value) {
    instance.mainCoroutineDispatcher = value;
  }
}
