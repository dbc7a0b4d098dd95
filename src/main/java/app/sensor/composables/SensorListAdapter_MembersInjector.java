/*
 * Sets the SensorListAdapter's two fields, the sensors repository and the activity navigator, with
 * each method assigning one value directly.
 */
package app.sensor.composables;

public final class SensorListAdapter_MembersInjector {
  private SensorListAdapter_MembersInjector() {
  }

  public static void injectSensorsRepository(app.sensor.composables.SensorListAdapter instance, sensor.repository.SensorsRepository value) {
    instance.sensorsRepository = value;
  }

  public static void injectActivityNavigator(app.sensor.composables.SensorListAdapter instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
