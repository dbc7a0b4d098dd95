/*
 * Field-injects a DashboardHttpService, a RenewSubscriptionRepository and a PreferenceStore, the
 * last wrapped in dagger.Lazy so it is obtained on the first get().
 */
package deviceorder;

public class DeviceOrderFragment {
  @javax.inject.Inject
  public dashboard.http.DashboardHttpService userRepository;

  @javax.inject.Inject
  public app.renewsubscription.repository.RenewSubscriptionRepository renewalRepository;

  @javax.inject.Inject
  public dagger.Lazy<preferences.PreferenceStore> preferenceStore;

}
