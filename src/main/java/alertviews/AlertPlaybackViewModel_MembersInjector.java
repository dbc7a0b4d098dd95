/*
 * Fills the three injected fields of an AlertPlaybackViewModel by direct assignment. The
 * notification service arrives wrapped in dagger.Lazy, so nothing is built here; the instance is
 * created on the first get() call and reused after that.
 */
package alertviews;

public final class AlertPlaybackViewModel_MembersInjector {
  private AlertPlaybackViewModel_MembersInjector() {
  }

  public static void injectAlertRepository(alertviews.AlertPlaybackViewModel instance, alertsdata.AlertsRepository value) {
    instance.alertRepository = value;
  }

  public static void injectNotificationRepository(alertviews.AlertPlaybackViewModel instance, dagger.Lazy<com.ixlevio.notification.http.FCMHttpApiService> value) {
    instance.notificationRepository = value;
  }

  public static void injectDefaultDispatcher(alertviews.AlertPlaybackViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }
}
