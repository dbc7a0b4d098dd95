package config;

public class ConfigRepository {
  final api.ApiService apiService;

  public ConfigRepository(api.ApiService apiService) {
    this.apiService = apiService;
  }
}
