package vehicleinfo;

public final class VehicleInfoViewModel_MembersInjector {
  private VehicleInfoViewModel_MembersInjector() {
  }

  public static void injectVehicleStatusRepository(livestream.viewmodel.LiveStreamViewModel instance, repository.VehiclesRepository value) {
    instance.vehiclesRepository = value;
  }

  public static void injectDefaultDispatcher(livestream.viewmodel.LiveStreamViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.ioDispatcher = value;
  }

  public static void injectDocumentRepository(livestream.viewmodel.LiveStreamViewModel instance, vt.VTRepository value) {
    instance.vtRepository = value;
  }
}
