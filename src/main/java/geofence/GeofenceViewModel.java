package geofence;

public class GeofenceViewModel {
  @javax.inject.Inject
  public geofencedata.GeofenceRepository geofenceRepository;

}
