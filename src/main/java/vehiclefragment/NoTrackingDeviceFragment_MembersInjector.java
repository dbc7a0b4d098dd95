package vehiclefragment;

public final class NoTrackingDeviceFragment_MembersInjector {
  private NoTrackingDeviceFragment_MembersInjector() {
  }

  public static void injectVehicleRepository(com.ixlevio.landing.vehiclefragment.fragment.NoTrackingDeviceFragment instance, app.vehicle.history.VehicleHistoryRepository value) {
    instance.cardsHttpApiService = value;
  }
}
