/*
 * Holds a sensors repository and an event tracker in public @Inject fields.
 */
package sensorgraphs;

public class SensorGraphFragment {
  @javax.inject.Inject
  public sensor.repository.SensorsRepository sensorRepository;

  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

}
