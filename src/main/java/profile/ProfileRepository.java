/*
 * Keeps the ApiService it is constructed with in a package-visible field.
 */
package profile;

public class ProfileRepository {
  final api.ApiService apiService;

  public ProfileRepository(api.ApiService apiService) {
    this.apiService = apiService;
  }
}
