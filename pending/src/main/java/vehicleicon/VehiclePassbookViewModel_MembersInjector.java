package vehicleicon;

public final class VehiclePassbookViewModel_MembersInjector {
  private VehiclePassbookViewModel_MembersInjector() {
  }

  public static void injectPassbookRepository(vehicleicon.VehiclePassbookViewModel instance, vehicledata.PassbookRepository value) {
    instance.passbookRepository = value;
  }
}
