/*
 * Keeps an AlertsRepository in a public field set by injection.
 */
package alertviews;

public class AlertStatsFragment {
  @javax.inject.Inject
  public alertsdata.AlertsRepository alertRepository;

}
