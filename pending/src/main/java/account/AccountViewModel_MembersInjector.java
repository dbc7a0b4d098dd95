package account;

public final class AccountViewModel_MembersInjector {
  private AccountViewModel_MembersInjector() {
  }

  public static void injectUserRepository(landing.LandingNavigationViewModel instance, dashboard.http.DashboardHttpService value) {
    instance.tabRepository = value;
  }
}
