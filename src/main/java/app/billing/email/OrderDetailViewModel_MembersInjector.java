/*
 * Static setters that write the renewal repository and a coroutine dispatcher into an existing
 * OrderDetailViewModel's fields; each only assigns, so call order is free.
 */
package app.billing.email;

public final class OrderDetailViewModel_MembersInjector {
  private OrderDetailViewModel_MembersInjector() {
  }

  public static void injectRenewSubscriptionRepository(app.billing.email.OrderDetailViewModel instance, app.renewsubscription.repository.RenewSubscriptionRepository value) {
    instance.renewSubscriptionRepository = value;
  }

  public static void injectDefaultDispatcher(app.billing.email.OrderDetailViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }
}
