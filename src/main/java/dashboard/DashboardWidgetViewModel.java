/*
 * Carries four field-injected dependencies: a user repository, a context, a notification service
 * and a coroutine dispatcher. Each stays null until an injector assigns it after construction.
 */
package dashboard;

public class DashboardWidgetViewModel {
  @javax.inject.Inject
  public app.events2.UserRepository regionRepository;

  @javax.inject.Inject
  public android.content.Context context;

  @javax.inject.Inject
  public com.ixlevio.notification.http.FCMHttpApiService notificationRepository;

  @javax.inject.Inject
  public kotlinx.coroutines.CoroutineDispatcher defaultDispatcher;

}
