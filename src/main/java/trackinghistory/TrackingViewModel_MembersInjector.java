package trackinghistory;

public final class TrackingViewModel_MembersInjector {
  private TrackingViewModel_MembersInjector() {
  }

  public static void injectTrackingRepository(trackinghistory.TrackingViewModel instance, trackingdata.TrackingRepository value) {
    instance.trackingRepository = value;
  }

  public static void injectVehicleRepository(trackinghistory.TrackingViewModel instance, app.vehicle.history.VehicleHistoryRepository value) {
    instance.vehicleRepository = value;
  }
}
