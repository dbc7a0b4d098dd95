package tracking;

public final class TrackingShareViewModel_MembersInjector {
  private TrackingShareViewModel_MembersInjector() {
  }

  public static void injectTrackingRepository(tracking.TrackingShareViewModel instance, trackingdata.TrackingRepository value) {
    instance.trackingRepository = value;
  }

  public static void injectVehicleStatusRepository(tracking.TrackingShareViewModel instance, repository.VehiclesRepository value) {
    instance.vehicleStatusRepository = value;
  }
}
