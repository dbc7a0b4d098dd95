/*
 * Stores the dagger.Lazy itself, not a resolved service, so injecting does not create the
 * FCMHttpApiService.
 */
package notificationui;

public final class NotificationDetailViewModel_MembersInjector {
  private NotificationDetailViewModel_MembersInjector() {
  }

  public static void injectNotificationRepository(notificationui.NotificationDetailViewModel instance, dagger.Lazy<com.ixlevio.notification.http.FCMHttpApiService> value) {
    instance.notificationRepository = value;
  }
}
