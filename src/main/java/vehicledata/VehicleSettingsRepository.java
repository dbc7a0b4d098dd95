/*
 * Keeps the ApiService passed to its constructor in a final field visible within the package.
 */
package vehicledata;

public class VehicleSettingsRepository {
  final api.ApiService apiService;

  public VehicleSettingsRepository(api.ApiService apiService) {
    this.apiService = apiService;
  }
}
