/*
 * Holds two static setters that store the renewal repository and the coroutine dispatcher in
 * RenewalPlansViewModel's public fields. The private constructor allows no instances.
 */
package renewal;

public final class RenewalPlansViewModel_MembersInjector {
  private RenewalPlansViewModel_MembersInjector() {
  }

  public static void injectRenewalRepository(renewal.RenewalPlansViewModel instance, app.renewsubscription.repository.RenewSubscriptionRepository value) {
    instance.renewalRepository = value;
  }

  /**
   * Only stores the dispatcher; which threads it uses depends on the binding supplied.
   */
  public static void injectIoDispatcher(renewal.RenewalPlansViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.ioDispatcher = value;
  }
}
