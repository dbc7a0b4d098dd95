/*
 * Holds the API service passed to its constructor, in a package-visible final field.
 */
package dashboard;

public class DashboardRepository {
  final api.ApiService apiService;

  public DashboardRepository(api.ApiService apiService) {
    this.apiService = apiService;
  }
}
