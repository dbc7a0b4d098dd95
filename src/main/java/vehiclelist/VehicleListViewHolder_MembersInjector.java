/*
 * Static setters that write the intent navigator and the sensors repository into the view holder's
 * fields.
 */
package vehiclelist;

public final class VehicleListViewHolder_MembersInjector {
  private VehicleListViewHolder_MembersInjector() {
  }

  public static void injectActivityNavigator(vehiclelist.VehicleListViewHolder instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }

  public static void injectSensorsRepository(vehiclelist.VehicleListViewHolder instance, sensor.repository.SensorsRepository value) {
    instance.sensorsRepository = value;
  }
}
