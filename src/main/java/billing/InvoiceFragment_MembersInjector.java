/*
 * Static setter that writes an EventTracker into an InvoiceFragment's injected field.
 */
package billing;

public final class InvoiceFragment_MembersInjector {
  private InvoiceFragment_MembersInjector() {
  }

  public static void injectEventTracker(billing.InvoiceFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }
}
