package renewal;

public final class RenewalPlansViewModel_MembersInjector {
  private RenewalPlansViewModel_MembersInjector() {
  }

  public static void injectRenewalRepository(app.billing.email.OrderListViewModel instance, app.renewsubscription.repository.RenewSubscriptionRepository value) {
    instance.renewSubscriptionRepository = value;
  }

  public static void injectIoDispatcher(app.billing.email.OrderListViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }
}
