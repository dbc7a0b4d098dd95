/*
 * Exposes the alerts repository as a public field set by injection.
 */
package alertviews;

public class AlertCalendarFragment {
  @javax.inject.Inject
  public alertsdata.AlertsRepository alertRepository;

}
