/*
 * Holds an alerts repository and coroutine dispatcher, both field-injected.
 */
package alertdata;

public class AlertFeedViewModel {
  @javax.inject.Inject
  public alertsdata.AlertsRepository alertRepository;

  @javax.inject.Inject
  public kotlinx.coroutines.CoroutineDispatcher defaultDispatcher;

}
