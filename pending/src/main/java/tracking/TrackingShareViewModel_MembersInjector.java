package tracking;

public final class TrackingShareViewModel_MembersInjector {
  private TrackingShareViewModel_MembersInjector() {
  }

  public static void injectTrackingRepository(app.renewal.viewmodel.VehicleRenewalDialogViewModel instance, app.renewal.VehicleAlertViewModel value) {
    instance.vehicleRenewalRepository = value;
  }

  public static void injectVehicleStatusRepository(app.renewal.viewmodel.VehicleRenewalDialogViewModel instance, repository.VehiclesRepository value) {
    instance.vehiclesRepository = value;
  }
}
