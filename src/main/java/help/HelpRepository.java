package help;

public class HelpRepository {
  final api.ApiService apiService;

  public HelpRepository(api.ApiService apiService) {
    this.apiService = apiService;
  }
}
