package app.drivers;

public final class SensorDataManager_MembersInjector {
  private SensorDataManager_MembersInjector() {
  }

  public static void injectSensorsRepository(app.drivers.SensorDataManager instance, sensor.repository.SensorsRepository value) {
    instance.sensorsRepository = value;
  }

  public static void injectHttpReportRequest(app.drivers.SensorDataManager instance, app.reports3.ReportRepository value) {
    instance.httpReportRequest = value;
  }

  public static void injectIoDispatcher(app.drivers.SensorDataManager instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.ioDispatcher = value;
  }
}
