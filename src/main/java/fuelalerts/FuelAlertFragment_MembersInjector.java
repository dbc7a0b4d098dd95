package fuelalerts;

public final class FuelAlertFragment_MembersInjector {
  private FuelAlertFragment_MembersInjector() {
  }

  public static void injectEventTracker(fuelalerts.FuelAlertFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }

  public static void injectSensorRepository(fuelalerts.FuelAlertFragment instance, sensor.repository.SensorsRepository value) {
    instance.sensorRepository = value;
  }
}
