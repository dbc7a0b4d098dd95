package fuelalerts;

public class FuelAlertFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

  @javax.inject.Inject
  public sensor.repository.SensorsRepository sensorRepository;

}
