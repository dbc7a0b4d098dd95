/*
 * Stores an IntentNavigator into activityNavigator and a VehicleMarkerHelper into mapUtil of a
 * given BaseNalMapFragment, with one static method per field.
 */
package welnezo;

public final class BaseNalMapFragment_MembersInjector {
  private BaseNalMapFragment_MembersInjector() {
  }

  public static void injectActivityNavigator(welnezo.BaseNalMapFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }

  public static void injectMapUtil(welnezo.BaseNalMapFragment instance, app.common.VehicleMarkerHelper value) {
    instance.mapUtil = value;
  }
}
