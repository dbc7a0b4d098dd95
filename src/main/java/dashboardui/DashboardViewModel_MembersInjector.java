/*
 * Writes the injected dashboard repository into a DashboardViewModel. Its private constructor
 * leaves only the static method.
 */
package dashboardui;

public final class DashboardViewModel_MembersInjector {
  private DashboardViewModel_MembersInjector() {
  }

  public static void injectDashboardRepository(dashboardui.DashboardViewModel instance, dashboard.DashboardRepository value) {
    instance.dashboardRepository = value;
  }
}
