/*
 * Keeps the ApiService passed to its constructor in a final field.
 */
package announcementdata;

public class AnnouncementRepository {
  final api.ApiService apiService;

  public AnnouncementRepository(api.ApiService apiService) {
    this.apiService = apiService;
  }
}
