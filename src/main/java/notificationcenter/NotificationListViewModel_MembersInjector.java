/*
 * Static setters for NotificationListViewModel's two dispatchers. The main one is typed
 * MainCoroutineDispatcher, so a plain CoroutineDispatcher cannot be passed to
 * injectMainDispatcher; each setter only assigns.
 */
package notificationcenter;

public final class NotificationListViewModel_MembersInjector {
  private NotificationListViewModel_MembersInjector() {
  }

  public static void injectIoDispatcher(notificationcenter.NotificationListViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.ioDispatcher = value;
  }

  public static void injectMainDispatcher(notificationcenter.NotificationListViewModel instance, kotlinx.coroutines.MainCoroutineDispatcher value) {
    instance.mainDispatcher = value;
  }
}
