package vehiclecontrollers;

public final class VehicleControlController_MembersInjector {
  private VehicleControlController_MembersInjector() {
  }

  public static void injectMainDispatcher(com.ixlevio.vehicle1.controllers.VehicleControlController instance, kotlinx.coroutines.MainCoroutineDispatcher value) {
    instance.mainCoroutineDispatcher = value;
  }
}
