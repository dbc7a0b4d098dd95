/*
 * Holds a single static setter that stores a renewal repository in RenewalSummaryFragment's public
 * field; the private constructor allows no instances.
 */
package renewal;

public final class RenewalSummaryFragment_MembersInjector {
  private RenewalSummaryFragment_MembersInjector() {
  }

  public static void injectRenewalRepository(renewal.RenewalSummaryFragment instance, app.renewsubscription.repository.RenewSubscriptionRepository value) {
    instance.renewalRepository = value;
  }
}
