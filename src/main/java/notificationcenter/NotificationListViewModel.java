/*
 * Holds an IO dispatcher and a main dispatcher, both set by field injection.
 */
package notificationcenter;

public class NotificationListViewModel {
  @javax.inject.Inject
  public kotlinx.coroutines.CoroutineDispatcher ioDispatcher;

  @javax.inject.Inject
  public kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher;

}
