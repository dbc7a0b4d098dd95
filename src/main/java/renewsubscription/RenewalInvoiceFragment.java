/*
 * Holds an event tracker that reaches it only by field injection.
 */
package renewsubscription;

public class RenewalInvoiceFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

}
