/*
 * Holds two static setters that store the renewal repository and the coroutine dispatcher in
 * RenewalCheckoutViewModel's public fields. The private constructor allows no instances.
 */
package renewal;

public final class RenewalCheckoutViewModel_MembersInjector {
  private RenewalCheckoutViewModel_MembersInjector() {
  }

  public static void injectRenewalRepository(renewal.RenewalCheckoutViewModel instance, app.renewsubscription.repository.RenewSubscriptionRepository value) {
    instance.renewalRepository = value;
  }

  /**
   * Only stores the dispatcher; which threads it uses depends on the binding supplied.
   */
  public static void injectIoDispatcher(renewal.RenewalCheckoutViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.ioDispatcher = value;
  }
}
