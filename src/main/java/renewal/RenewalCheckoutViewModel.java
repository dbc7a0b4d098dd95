/*
 * Holds a renewal repository and a coroutine dispatcher, both set by field injection.
 */
package renewal;

public class RenewalCheckoutViewModel {
  @javax.inject.Inject
  public app.renewsubscription.repository.RenewSubscriptionRepository renewalRepository;

  @javax.inject.Inject
  public kotlinx.coroutines.CoroutineDispatcher ioDispatcher;

}
