/*
 * Extends MediaViewModel with three injected fields: an alerts repository, a lazily created
 * FCMHttpApiService and a coroutine dispatcher.
 */
package alertviews;

public class AlertPlaybackViewModel extends media.MediaViewModel {
  @javax.inject.Inject
  public alertsdata.AlertsRepository alertRepository;

  @javax.inject.Inject
  public dagger.Lazy<com.ixlevio.notification.http.FCMHttpApiService> notificationRepository;

  @javax.inject.Inject
  public kotlinx.coroutines.CoroutineDispatcher defaultDispatcher;

}
