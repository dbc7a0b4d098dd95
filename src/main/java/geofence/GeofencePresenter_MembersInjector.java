package geofence;

public final class GeofencePresenter_MembersInjector {
  private GeofencePresenter_MembersInjector() {
  }

  public static void injectGeofenceHttpApiService(geofence.GeofencePresenter instance, app.geofence.GeofenceApiClient value) {
    instance.geofenceHttpApiService = value;
  }
}
