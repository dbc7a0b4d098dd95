/*
 * Holds a single static setter that stores a renewal repository in RenewalHistoryFragment's public
 * field; the private constructor allows no instances.
 */
package renewal;

public final class RenewalHistoryFragment_MembersInjector {
  private RenewalHistoryFragment_MembersInjector() {
  }

  public static void injectRenewalRepository(renewal.RenewalHistoryFragment instance, app.renewsubscription.repository.RenewSubscriptionRepository value) {
    instance.renewalRepository = value;
  }
}
