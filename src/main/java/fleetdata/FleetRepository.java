package fleetdata;

public class FleetRepository {
  final api.ApiService apiService;

  public FleetRepository(api.ApiService apiService) {
    this.apiService = apiService;
  }
}
