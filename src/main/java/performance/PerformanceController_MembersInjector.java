/*
 * Assigns a DashboardHttpService to a PerformanceController's dashboardHttpService field; the
 * class holds no state of its own.
 */
package performance;

public final class PerformanceController_MembersInjector {
  private PerformanceController_MembersInjector() {
  }

  public static void injectDashboardHttpService(performance.PerformanceController instance, dashboard.http.DashboardHttpService value) {
    instance.dashboardHttpService = value;
  }
}
