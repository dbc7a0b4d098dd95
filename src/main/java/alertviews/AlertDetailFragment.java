/*
 * Keeps the alerts repository in a public field that injection fills.
 */
package alertviews;

public class AlertDetailFragment {
  @javax.inject.Inject
  public alertsdata.AlertsRepository alertRepository;

}
