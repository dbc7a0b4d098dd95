package passbook;

public final class PassbookController_MembersInjector {
  private PassbookController_MembersInjector() {
  }

  public static void injectPreferenceStore(com.ixlevio.vehicle1.passbook.PassbookController instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.preferenceStore = value;
  }

  public static void injectVehicleRepository(com.ixlevio.vehicle1.passbook.PassbookController instance, app.vehicle.history.VehicleHistoryRepository value) {
    instance.vehicleRepository = value;
  }

  public static void injectPassbookRepository(com.ixlevio.vehicle1.passbook.PassbookController instance, vehicledata.PassbookRepository value) {
    instance.passbookRepository = value;
  }
}
