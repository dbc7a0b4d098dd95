/*
 * Holds a renewal repository that reaches it only by field injection.
 */
package renewal;

public class RenewalPlansFragment {
  @javax.inject.Inject
  public app.renewsubscription.repository.RenewSubscriptionRepository renewalRepository;

}
