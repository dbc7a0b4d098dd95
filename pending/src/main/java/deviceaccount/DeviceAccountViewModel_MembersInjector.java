package deviceaccount;

public final class DeviceAccountViewModel_MembersInjector {
  private DeviceAccountViewModel_MembersInjector() {
  }

  public static void injectUserRepository(performance.PerformanceController instance, dashboard.http.DashboardHttpService value) {
    instance.dashboardHttpService = value;
  }
}
