package trips;

public final class TripStopsViewModel_MembersInjector {
  private TripStopsViewModel_MembersInjector() {
  }

  public static void injectTripRepository(app.documents.viewmodel.AddVehicleViewModel instance, documents.DocumentsRepository value) {
    instance.documentRepository = value;
  }

  public static void injectStopRepository(app.documents.viewmodel.AddVehicleViewModel instance, app.device.DeviceRepository value) {
    instance.deviceRepository = value;
  }
}
