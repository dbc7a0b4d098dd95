package profile;

public final class ProfileViewModel_MembersInjector {
  private ProfileViewModel_MembersInjector() {
  }

  public static void injectProfileRepository(app.geofence.GeofenceListController instance, app.geofence.GeofenceApiClient value) {
    instance.geofenceHttpApiService = value;
  }

  public static void injectContext(app.geofence.GeofenceListController instance, android.content.Context value) {
    instance.context = value;
  }
}
