package landing;

public final class LandingNavigationViewModel_MembersInjector {
  private LandingNavigationViewModel_MembersInjector() {
  }

  public static void injectTabRepository(landing.LandingNavigationViewModel instance, dashboard.http.DashboardHttpService value) {
    instance.tabRepository = value;
  }
}
