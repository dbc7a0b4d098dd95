/*
 * Writes a sensors repository and an event tracker into a SensorGraphFragment's public fields, one
 * static method per field, assigning each value as given.
 */
package sensorgraphs;

public final class SensorGraphFragment_MembersInjector {
  private SensorGraphFragment_MembersInjector() {
  }

  public static void injectSensorRepository(sensorgraphs.SensorGraphFragment instance, sensor.repository.SensorsRepository value) {
    instance.sensorRepository = value;
  }

  public static void injectEventTracker(sensorgraphs.SensorGraphFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }
}
