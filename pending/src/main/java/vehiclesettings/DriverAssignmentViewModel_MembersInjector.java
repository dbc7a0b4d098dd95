package vehiclesettings;

public final class DriverAssignmentViewModel_MembersInjector {
  private DriverAssignmentViewModel_MembersInjector() {
  }

  public static void injectDriverRepository(app.drivers.DriversDataManager instance, drivers.api.DriverRepository value) {
    instance.driversHttpApiService = value;
  }

  public static void injectIoDispatcher(app.drivers.DriversDataManager instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }
}
