/*
 * Declares four public fields that field injection fills in, including two CoroutineDispatcher
 * fields.
 */
package vehiclesettings;

public class VehicleReportViewModel {
  @javax.inject.Inject
  public sensor.repository.SensorsRepository sensorRepository;

  @javax.inject.Inject
  public app.reports3.ReportRepository httpReportRequest;

  @javax.inject.Inject
  public kotlinx.coroutines.CoroutineDispatcher defaultDispatcher;

  /**
   * Shares its type with defaultDispatcher, so only the field name tells the two dispatchers
   * apart.
   */
  @javax.inject.Inject
  public kotlinx.coroutines.CoroutineDispatcher ioDispatcher;

}
