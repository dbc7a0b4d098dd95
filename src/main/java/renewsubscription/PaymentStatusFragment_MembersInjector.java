/*
 * Holds a single static setter that stores an event tracker in PaymentStatusFragment's
 * eventTracker field; the private constructor allows no instances.
 */
package renewsubscription;

public final class PaymentStatusFragment_MembersInjector {
  private PaymentStatusFragment_MembersInjector() {
  }

  public static void injectEventTracker(com.ixlevio.renewSubscription.fragments.PaymentStatusFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }
}
