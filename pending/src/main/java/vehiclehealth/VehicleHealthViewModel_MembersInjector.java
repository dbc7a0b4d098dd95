package vehiclehealth;

public final class VehicleHealthViewModel_MembersInjector {
  private VehicleHealthViewModel_MembersInjector() {
  }

  public static void injectVehicleDetailRepository(video.viewmodel.VideoActivityViewModel instance, app.vehicle.repository.VehicleIconRepository value) {
    instance.vehicleIconDetailRepository = value;
  }

  public static void injectIoDispatcher(video.viewmodel.VideoActivityViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }
}
