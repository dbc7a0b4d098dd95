/*
 * One static setter gives a NotificationSoundsViewModel its FCM HTTP service wrapped in
 * dagger.Lazy, which is obtained on the first get().
 */
package app.notifications;

public final class NotificationSoundsViewModel_MembersInjector {
  private NotificationSoundsViewModel_MembersInjector() {
  }

  public static void injectFcmHttpApiService(app.notifications.NotificationSoundsViewModel instance, dagger.Lazy<com.ixlevio.notification.http.FCMHttpApiService> value) {
    instance.fcmHttpApiService = value;
  }
}
