/*
 * Keeps the ApiService given to its constructor in a final, package-visible field.
 */
package nearby;

public class NearbyRepository {
  final api.ApiService apiService;

  public NearbyRepository(api.ApiService apiService) {
    this.apiService = apiService;
  }
}
