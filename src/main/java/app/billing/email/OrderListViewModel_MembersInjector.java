/*
 * Static setters that write the renewal repository and a coroutine dispatcher into an existing
 * OrderListViewModel's fields; each only assigns, so call order is free.
 */
package app.billing.email;

public final class OrderListViewModel_MembersInjector {
  private OrderListViewModel_MembersInjector() {
  }

  public static void injectRenewSubscriptionRepository(app.billing.email.OrderListViewModel instance, app.renewsubscription.repository.RenewSubscriptionRepository value) {
    instance.renewSubscriptionRepository = value;
  }

  public static void injectDefaultDispatcher(app.billing.email.OrderListViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }
}
