/*
 * Holds a single static setter that stores a renewal repository in RenewalPlansFragment's public
 * field; the private constructor allows no instances.
 */
package renewal;

public final class RenewalPlansFragment_MembersInjector {
  private RenewalPlansFragment_MembersInjector() {
  }

  public static void injectRenewalRepository(renewal.RenewalPlansFragment instance, app.renewsubscription.repository.RenewSubscriptionRepository value) {
    instance.renewalRepository = value;
  }
}
