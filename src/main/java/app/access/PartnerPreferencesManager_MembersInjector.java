/*
 * Static setters that write dependencies straight into an existing PartnerPreferencesManager's
 * fields; each only assigns, so they may run in any order.
 */
package app.access;

public final class PartnerPreferencesManager_MembersInjector {
  private PartnerPreferencesManager_MembersInjector() {
  }

  /**
   * Wrapping the store in dagger.Lazy delays building it until the manager first calls get().
   */
  public static void injectSharedPref(app.access.PartnerPreferencesManager instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }

  public static void injectDashboardHttpService(app.access.PartnerPreferencesManager instance, dashboard.http.DashboardHttpService value) {
    instance.dashboardHttpService = value;
  }

  public static void injectDefaultDispatcher(app.access.PartnerPreferencesManager instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }
}
