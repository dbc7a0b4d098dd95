package alertviews;

public class AlertPlaybackViewModel {
  @javax.inject.Inject
  public alertsdata.AlertsRepository alertRepository;

  @javax.inject.Inject
  public dagger.Lazy<app.notifications2.NotificationRepository> notificationRepository;

  @javax.inject.Inject
  public kotlinx.coroutines.CoroutineDispatcher defaultDispatcher;

}
