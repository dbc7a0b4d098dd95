/*
 * Keeps the API service it is built with; it makes no requests itself.
 */
package stopdata;

public class StopRepository {
  final api.ApiService apiService;

  public StopRepository(api.ApiService apiService) {
    this.apiService = apiService;
  }
}
