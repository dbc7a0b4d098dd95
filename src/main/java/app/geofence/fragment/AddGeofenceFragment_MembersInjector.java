package app.geofence.fragment;

public final class AddGeofenceFragment_MembersInjector {
  private AddGeofenceFragment_MembersInjector() {
  }

  public static void injectActivityNavigator(app.geofence.fragment.AddGeofenceFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }

  public static void injectMapUtils(app.geofence.fragment.AddGeofenceFragment instance, app.common.VehicleMarkerHelper value) {
    instance.mapUtils = value;
  }
}
