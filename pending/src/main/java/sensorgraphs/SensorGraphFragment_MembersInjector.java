package sensorgraphs;

public final class SensorGraphFragment_MembersInjector {
  private SensorGraphFragment_MembersInjector() {
  }

  public static void injectSensorRepository(app.sensor.composables.SensorListAdapter instance, sensor.repository.SensorsRepository value) {
    instance.sensorsRepository = value;
  }

  public static void injectEventTracker(app.sensor.composables.SensorListAdapter instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
