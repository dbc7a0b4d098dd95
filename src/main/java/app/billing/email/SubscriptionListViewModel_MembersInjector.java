/*
 * Static setters that write the renewal repository and a coroutine dispatcher into an existing
 * SubscriptionListViewModel's fields; each only assigns, so they may run in any order.
 */
package app.billing.email;

public final class SubscriptionListViewModel_MembersInjector {
  private SubscriptionListViewModel_MembersInjector() {
  }

  public static void injectRenewSubscriptionRepository(app.billing.email.SubscriptionListViewModel instance, app.renewsubscription.repository.RenewSubscriptionRepository value) {
    instance.renewSubscriptionRepository = value;
  }

  public static void injectDefaultDispatcher(app.billing.email.SubscriptionListViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }
}
