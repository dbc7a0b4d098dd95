package vehiclesettings;

public final class VehicleReportViewModel_MembersInjector {
  private VehicleReportViewModel_MembersInjector() {
  }

  public static void injectSensorRepository(app.drivers.SensorDataManager instance, sensor.repository.SensorsRepository value) {
    instance.sensorsRepository = value;
  }

  public static void injectHttpReportRequest(app.drivers.SensorDataManager instance, app.reports3.ReportRepository value) {
    instance.httpReportRequest = value;
  }

  public static void injectDefaultDispatcher(app.drivers.SensorDataManager instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.ioDispatcher = value;
  }
}
