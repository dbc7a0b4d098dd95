package trackingdata;

public class TrackingRepository {
  final api.ApiService apiService;

  public TrackingRepository(api.ApiService apiService) {
    this.apiService = apiService;
  }
}
