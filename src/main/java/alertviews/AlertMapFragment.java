/*
 * Exposes an AlertsRepository as a public field for injection to set.
 */
package alertviews;

public class AlertMapFragment {
  @javax.inject.Inject
  public alertsdata.AlertsRepository alertRepository;

}
