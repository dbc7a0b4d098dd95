package tripreports;

public class TripReportRepository {
  final api.ApiService apiService;

  public TripReportRepository(api.ApiService apiService) {
    this.apiService = apiService;
  }
}
