package landing;

public final class LandingActivity_MembersInjector {
  private LandingActivity_MembersInjector() {
  }

  public static void injectDashboardRepository(com.ixlevio.newNavigation.landing.LandingActivity instance, dashboard.DashboardRepository value) {
    instance.dashboardRepository = value;
  }

  public static void injectIoDispatcher(com.ixlevio.newNavigation.landing.LandingActivity instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.ioDispatcher = value;
  }

  public static void injectMainDispatcher(com.ixlevio.newNavigation.landing.LandingActivity instance, kotlinx.coroutines.MainCoroutineDispatcher value) {
    instance.mainDispatcher = value;
  }

  public static void injectAppPreferenceStore(com.ixlevio.newNavigation.landing.LandingActivity instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.appPreferenceStore = value;
  }

  public static void injectPreferenceStore(com.ixlevio.newNavigation.landing.LandingActivity instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.preferenceStore = value;
  }
}
