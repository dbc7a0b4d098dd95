package devicesetup;

public final class DeviceSetupFragment_MembersInjector {
  private DeviceSetupFragment_MembersInjector() {
  }

  public static void injectPreferenceStore(app.landing.managers.FeatureManager instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }

  public static void injectUserRepository(app.landing.managers.FeatureManager instance, dashboard.http.DashboardHttpService value) {
    instance.dashboardHttpService = value;
  }
}
