package trackinghistory;

public final class TrackingViewModel_MembersInjector {
  private TrackingViewModel_MembersInjector() {
  }

  public static void injectTrackingRepository(app.vehicle.report.ExpiredVehicleFragment instance, app.renewal.VehicleAlertViewModel value) {
    instance.vehicleRenewalRepository = value;
  }

  public static void injectVehicleRepository(app.vehicle.report.ExpiredVehicleFragment instance, app.vehicle.history.VehicleHistoryRepository value) {
    instance.tracker = value;
  }
}
