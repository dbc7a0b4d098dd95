/*
 * Static setters, one per field of the report view model. Each assigns its value directly without
 * checking it.
 */
package vehiclesettings;

public final class VehicleReportViewModel_MembersInjector {
  private VehicleReportViewModel_MembersInjector() {
  }

  public static void injectSensorRepository(vehiclesettings.VehicleReportViewModel instance, sensor.repository.SensorsRepository value) {
    instance.sensorRepository = value;
  }

  public static void injectHttpReportRequest(vehiclesettings.VehicleReportViewModel instance, app.reports3.ReportRepository value) {
    instance.httpReportRequest = value;
  }

  /**
   * This setter and injectIoDispatcher take the same type, so passing a dispatcher to the wrong
   * one raises no error.
   */
  public static void injectDefaultDispatcher(vehiclesettings.VehicleReportViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }

  public static void injectIoDispatcher(vehiclesettings.VehicleReportViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.ioDispatcher = value;
  }
}
