/*
 * Keeps the ApiService given to its constructor in a package-visible final field.
 */
package notificationsettings;

public class NotificationSettingsRepository {
  final api.ApiService apiService;

  public NotificationSettingsRepository(api.ApiService apiService) {
    this.apiService = apiService;
  }
}
