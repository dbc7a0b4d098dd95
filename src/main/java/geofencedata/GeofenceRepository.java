package geofencedata;

public class GeofenceRepository {
  final api.ApiService apiService;

  public GeofenceRepository(api.ApiService apiService) {
    this.apiService = apiService;
  }
}
