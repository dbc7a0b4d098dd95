package deviceorder;

public final class DeviceOrderFragment_MembersInjector {
  private DeviceOrderFragment_MembersInjector() {
  }

  public static void injectUserRepository(app.tracking2.DashboardFragmentViewModel instance, dashboard.http.DashboardHttpService value) {
    instance.dashboardHttpService = value;
  }

  public static void injectRenewalRepository(app.tracking2.DashboardFragmentViewModel instance, app.renewsubscription.repository.RenewSubscriptionRepository value) {
    instance.renewSubscriptionRepository = value;
  }

  public static void injectPreferenceStore(app.tracking2.DashboardFragmentViewModel instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPrefDeleting = value;
  }
}
