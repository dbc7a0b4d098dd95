/*
 * Static setters that assign a renewal repository and a preference-store provider straight into an
 * existing BillingEmailViewModel's fields, in any order.
 */
package app.billing.email;

public final class BillingEmailViewModel_MembersInjector {
  private BillingEmailViewModel_MembersInjector() {
  }

  public static void injectRenewSubscriptionRepository(app.billing.email.BillingEmailViewModel instance, app.renewsubscription.repository.RenewSubscriptionRepository value) {
    instance.renewSubscriptionRepository = value;
  }

  /**
   * A Provider lets the model ask for a store each time it needs one instead of holding a single
   * instance.
   */
  public static void injectSharedPrefDeleting(app.billing.email.BillingEmailViewModel instance, javax.inject.Provider<preferences.PreferenceStore> value) {
    instance.sharedPrefDeleting = value;
  }
}
