/*
 * Writes a DashboardHttpService into LandingNavigationViewModel.dashboardHttpService without any
 * check; the private constructor prevents instances.
 */
package landing;

public final class LandingNavigationViewModel_MembersInjector {
  private LandingNavigationViewModel_MembersInjector() {
  }

  public static void injectDashboardHttpService(landing.LandingNavigationViewModel instance, dashboard.http.DashboardHttpService value) {
    instance.dashboardHttpService = value;
  }
}
