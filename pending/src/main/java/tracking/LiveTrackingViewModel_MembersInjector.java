package tracking;

public final class LiveTrackingViewModel_MembersInjector {
  private LiveTrackingViewModel_MembersInjector() {
  }

  public static void injectTrackingRepository(app.renewal.viewmodel.VehicleUnitViewModel instance, app.renewal.VehicleAlertViewModel value) {
    instance.vehicleRenewalRepository = value;
  }
}
