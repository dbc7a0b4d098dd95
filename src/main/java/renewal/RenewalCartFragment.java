/*
 * Holds a renewal repository and a lazily resolved preference store, both set by field injection.
 */
package renewal;

public class RenewalCartFragment {
  @javax.inject.Inject
  public app.renewsubscription.repository.RenewSubscriptionRepository renewalRepository;

  @javax.inject.Inject
  public dagger.Lazy<preferences.PreferenceStore> preferenceStore;

}
