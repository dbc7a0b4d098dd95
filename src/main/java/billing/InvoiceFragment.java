/*
 * Holds an EventTracker that Dagger assigns by field injection.
 */
package billing;

public class InvoiceFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

}
