package renewal;

public final class RenewalCheckoutViewModel_MembersInjector {
  private RenewalCheckoutViewModel_MembersInjector() {
  }

  public static void injectRenewalRepository(app.billing.email.OrderDetailViewModel instance, app.renewsubscription.repository.RenewSubscriptionRepository value) {
    instance.renewSubscriptionRepository = value;
  }

  public static void injectIoDispatcher(app.billing.email.OrderDetailViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }
}
