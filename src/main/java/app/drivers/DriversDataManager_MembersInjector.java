package app.drivers;

public final class DriversDataManager_MembersInjector {
  private DriversDataManager_MembersInjector() {
  }

  public static void injectDriversHttpApiService(app.drivers.DriversDataManager instance, drivers.api.DriverRepository value) {
    instance.driversHttpApiService = value;
  }

  public static void injectDefaultDispatcher(app.drivers.DriversDataManager instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }
}
