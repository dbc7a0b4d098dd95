/*
 * Static setters for a FeatureManager: the dashboard HTTP service is assigned directly, while the
 * PreferenceStore arrives wrapped in dagger.Lazy and is obtained on its first get().
 */
package app.landing.managers;

public final class FeatureManager_MembersInjector {
  private FeatureManager_MembersInjector() {
  }

  public static void injectDashboardHttpService(app.landing.managers.FeatureManager instance, dashboard.http.DashboardHttpService value) {
    instance.dashboardHttpService = value;
  }

  public static void injectSharedPref(app.landing.managers.FeatureManager instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }
}
