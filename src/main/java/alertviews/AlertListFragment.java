/*
 * Holds two injected dependencies: the alerts repository and a coroutine dispatcher.
 */
package alertviews;

public class AlertListFragment {
  @javax.inject.Inject
  public alertsdata.AlertsRepository alertRepository;

  @javax.inject.Inject
  public kotlinx.coroutines.CoroutineDispatcher ioDispatcher;

}
