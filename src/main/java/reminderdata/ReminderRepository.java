/*
 * Keeps the ApiService passed to its constructor in a package-visible field.
 */
package reminderdata;

public class ReminderRepository {
  final api.ApiService apiService;

  public ReminderRepository(api.ApiService apiService) {
    this.apiService = apiService;
  }
}
