/*
 * Carries an AlertsRepository in a public field that injection fills.
 */
package alertviews;

public class AlertCountFragment {
  @javax.inject.Inject
  public alertsdata.AlertsRepository alertRepository;

}
