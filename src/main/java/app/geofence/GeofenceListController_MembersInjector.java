package app.geofence;

public final class GeofenceListController_MembersInjector {
  private GeofenceListController_MembersInjector() {
  }

  public static void injectContext(app.geofence.GeofenceListController instance, android.content.Context value) {
    instance.context = value;
  }

  public static void injectGeofenceHttpApiService(app.geofence.GeofenceListController instance, app.geofence.GeofenceApiClient value) {
    instance.geofenceHttpApiService = value;
  }
}
