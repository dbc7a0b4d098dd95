package dashboard;

public class DashboardWidgetViewModel {
  @javax.inject.Inject
  public app.events2.UserRepository regionRepository;

  @javax.inject.Inject
  public android.content.Context context;

  @javax.inject.Inject
  public app.notifications2.NotificationRepository notificationRepository;

  @javax.inject.Inject
  public kotlinx.coroutines.CoroutineDispatcher defaultDispatcher;

}
