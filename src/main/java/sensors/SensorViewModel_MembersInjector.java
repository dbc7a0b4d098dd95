/*
 * Static setters for a SensorViewModel's two injected fields, the sensors repository and the chart
 * builder; the private constructor keeps the class from being instantiated.
 */
package sensors;

public final class SensorViewModel_MembersInjector {
  private SensorViewModel_MembersInjector() {
  }

  public static void injectSensorRepository(sensors.SensorViewModel instance, sensor.repository.SensorsRepository value) {
    instance.sensorRepository = value;
  }

  public static void injectChartBuilder(sensors.SensorViewModel instance, chart.ChartBuilder value) {
    instance.chartBuilder = value;
  }
}
