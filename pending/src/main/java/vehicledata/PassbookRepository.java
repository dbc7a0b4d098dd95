package vehicledata;

public class PassbookRepository {
  final api.ApiService apiService;

  public PassbookRepository(api.ApiService apiService) {
    this.apiService = apiService;
  }
}
