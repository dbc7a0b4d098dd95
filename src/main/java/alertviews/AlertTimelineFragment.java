/*
 * Carries the alerts repository as a public field that injection fills.
 */
package alertviews;

public class AlertTimelineFragment {
  @javax.inject.Inject
  public alertsdata.AlertsRepository alertRepository;

}
