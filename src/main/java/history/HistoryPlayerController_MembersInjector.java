package history;

public final class HistoryPlayerController_MembersInjector {
  private HistoryPlayerController_MembersInjector() {
  }

  public static void injectAddressResolver(com.ixlevio.vehicle1.history.HistoryPlayerController instance, app.common.VehicleMarkerHelper value) {
    instance.mapUtils = value;
  }

  public static void injectVehicleRepository(com.ixlevio.vehicle1.history.HistoryPlayerController instance, app.vehicle.history.VehicleHistoryRepository value) {
    instance.cardsHttpApiService = value;
  }

  public static void injectVehicleDetailRepository(com.ixlevio.vehicle1.history.HistoryPlayerController instance, app.vehicle.repository.VehicleIconRepository value) {
    instance.vehicleIconDetailRepository = value;
  }
}
