/*
 * Holds an analytics EventTracker set through field injection.
 */
package alerts;

public class AlertTypesFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

}
