/*
 * Keeps the ApiService passed to its constructor in a final field visible within the package.
 */
package vehiclemap;

public class VehicleMapRepository {
  final api.ApiService apiService;

  public VehicleMapRepository(api.ApiService apiService) {
    this.apiService = apiService;
  }
}
