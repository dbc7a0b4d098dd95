/*
 * Static helpers that each store one dependency into a field of a DashboardFragmentViewModel. They
 * keep no state, and each setter writes only its own field, so they can be called in any order.
 */
package app.tracking2;

public final class DashboardFragmentViewModel_MembersInjector {
  private DashboardFragmentViewModel_MembersInjector() {
  }

  public static void injectDashboardHttpService(app.tracking2.DashboardFragmentViewModel instance, dashboard.http.DashboardHttpService value) {
    instance.dashboardHttpService = value;
  }

  public static void injectRenewSubscriptionRepository(app.tracking2.DashboardFragmentViewModel instance, app.renewsubscription.repository.RenewSubscriptionRepository value) {
    instance.renewSubscriptionRepository = value;
  }

  /**
   * Stores the Provider itself rather than a PreferenceStore, so the view model gets a store only
   * when it calls get().
   */
  public static void injectSharedPrefDeleting(app.tracking2.DashboardFragmentViewModel instance, javax.inject.Provider<preferences.PreferenceStore> value) {
    instance.sharedPrefDeleting = value;
  }
}
