/*
 * Holds a sensors repository and a chart builder in public @Inject fields.
 */
package sensors;

public class SensorViewModel {
  @javax.inject.Inject
  public sensor.repository.SensorsRepository sensorRepository;

  @javax.inject.Inject
  public chart.ChartBuilder chartBuilder;

}
