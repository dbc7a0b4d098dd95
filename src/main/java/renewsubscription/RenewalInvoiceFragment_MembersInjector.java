/*
 * Holds a single static setter that stores an event tracker in RenewalInvoiceFragment's public
 * field; the private constructor allows no instances.
 */
package renewsubscription;

public final class RenewalInvoiceFragment_MembersInjector {
  private RenewalInvoiceFragment_MembersInjector() {
  }

  public static void injectEventTracker(renewsubscription.RenewalInvoiceFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }
}
