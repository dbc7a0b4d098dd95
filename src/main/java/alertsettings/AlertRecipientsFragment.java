/*
 * Holds an event tracker in a public field that injection sets.
 */
package alertsettings;

public class AlertRecipientsFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

}
