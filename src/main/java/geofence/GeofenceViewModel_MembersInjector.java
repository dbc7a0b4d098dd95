package geofence;

public final class GeofenceViewModel_MembersInjector {
  private GeofenceViewModel_MembersInjector() {
  }

  public static void injectGeofenceRepository(geofence.GeofenceViewModel instance, geofencedata.GeofenceRepository value) {
    instance.geofenceRepository = value;
  }
}
