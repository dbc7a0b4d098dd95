/*
 * Holds an event tracker that reaches it only by field injection.
 */
package reportfilters;

public class ReportFilterFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

}
