package fuelalerts;

public final class FuelAlertFragment_MembersInjector {
  private FuelAlertFragment_MembersInjector() {
  }

  public static void injectEventTracker(vehiclelist.VehicleListViewHolder instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }

  public static void injectSensorRepository(vehiclelist.VehicleListViewHolder instance, sensor.repository.SensorsRepository value) {
    instance.sensorsRepository = value;
  }
}
