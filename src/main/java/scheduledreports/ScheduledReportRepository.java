/*
 * Keeps the API service it is built with; it makes no requests itself.
 */
package scheduledreports;

public class ScheduledReportRepository {
  final api.ApiService apiService;

  public ScheduledReportRepository(api.ApiService apiService) {
    this.apiService = apiService;
  }
}
