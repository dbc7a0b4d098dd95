/*
 * Holds the alerts repository in a public field for injection.
 */
package alertviews;

public class AlertSummaryFragment {
  @javax.inject.Inject
  public alertsdata.AlertsRepository alertRepository;

}
