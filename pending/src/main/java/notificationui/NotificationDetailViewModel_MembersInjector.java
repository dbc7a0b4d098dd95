package notificationui;

public final class NotificationDetailViewModel_MembersInjector {
  private NotificationDetailViewModel_MembersInjector() {
  }

  public static void injectNotificationRepository(notificationui.NotificationDetailViewModel instance, dagger.Lazy<app.notifications2.NotificationRepository> value) {
    instance.notificationRepository = value;
  }
}
